/*
 * Fetches one page of community activities, 16 per page; the page comes from setCurrentOffset and
 * stays 1 until set, since nothing in this class advances it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ActivityResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommunityEventsUseCase extends UseCase<ActivityResponse> {
  private Repository repository;
  private int currentOffset = 1;


  @Inject
  public GetCommunityEventsUseCase(Repository repository) {
    this.repository = repository;
  }

  /**
   * Takes any int as given, with no range check.
   */
  public void setCurrentOffset(int offset) {
    this.currentOffset = offset;
  }

  @Override
  public Observable<ActivityResponse> buildObservable() {
    return repository.activitylistapi(String.valueOf(currentOffset), String.valueOf(16));
  }

}
