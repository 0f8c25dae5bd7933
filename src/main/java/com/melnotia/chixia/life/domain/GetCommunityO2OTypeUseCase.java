/*
 * Requests data typed as ConvenienceTypeResponse through the repository's conveniencetypeapi call;
 * it takes no parameters and overrides only buildObservable, so execution comes from UseCase.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ConvenienceTypeResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommunityO2OTypeUseCase extends UseCase<ConvenienceTypeResponse> {
  private Repository repository;

  @Inject
  public GetCommunityO2OTypeUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<ConvenienceTypeResponse> buildObservable() {
    return repository.conveniencetypeapi();
  }
}
