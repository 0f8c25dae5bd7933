/*
 * Loads one page of the circle list from the repository, filtered by community type, tag and
 * content key, and remembers which page it asked for. Callers set the filters and page, then call
 * execute for the current page or executeInOffset for the next one; both subscribe on a new thread
 * and deliver on the Android main thread.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCircleListUseCase extends UseCase<CircleResponse> {
  private Repository repository;

  private String contentkey;
  private String communitytype;
  private String tagid;
  private int currentOffset = 1;

  public void setTagid(String tagid) {
    this.tagid = tagid;
  }

  public void setContentkey(String contentkey) {
    this.contentkey = contentkey;
  }

  public void setCommunitytype(String communitytype) {
    this.communitytype = communitytype;
  }

  public void setCurrentOffset(int currentOffset) {
    this.currentOffset = currentOffset;
  }

  @Inject
  public GetCircleListUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<CircleResponse> buildObservable() {
    // Page size is fixed at 16, and the fields are read when this runs, so the setters must be
    // called before execute to affect the request.
    return repository.circlelistapi(communitytype,String.valueOf(currentOffset),String.valueOf(16),tagid,contentkey);
  }
  @Override
  public void execute(Subscriber<CircleResponse> UseCaseSubscriber) {
    this.subscription = this.buildObservable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UseCaseSubscriber);
  }

  public void executeInOffset(Subscriber<CircleResponse> UseCaseSubscriber) {
    // The counter is raised before the request is built: from 1 this asks for page 2, and an error
    // brings it back to 1, so a retry asks for page 2 again.
    currentOffset++;
    this.subscription = this.buildObservable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            // step the page back when loading it failed
            .doOnError(throwable -> currentOffset--)
            .subscribe(UseCaseSubscriber);
  }
}
