/*
 * Pages through goods comments of the type set with setType, 16 per page, keeping the page number
 * between calls so executeInOffset can advance it and resetOffset can go back to the start.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommentGoodsResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCommentUseCase extends UseCase<CommentGoodsResponse> {
  private Repository repository;
  private int  currentOffset = 1;
  private String type;
  @Inject
  public GetCommentUseCase(Repository repository) {
    this.repository = repository;
  }
  public void setType(String type){
    this.type = type;
  }
  /**
   * The next executeInOffset increments first, so after a reset it requests page 2, not page 1.
   */
  public void resetOffset(){
    currentOffset = 1;
  }
  @Override
  protected Observable<CommentGoodsResponse> buildObservable() {
    return repository.getcommentgoodsapi(String.valueOf(currentOffset), String.valueOf(16),type);
  }
  public void executeInOffset(Subscriber<CommentGoodsResponse> UseCaseSubscriber) {
    // With the counter at 3 this requests page 4; on error it drops back to 3.
    currentOffset++;

    this.subscription = this.buildObservable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            // step the page back when loading it failed
            .doOnError(throwable -> currentOffset--)
            .subscribe(UseCaseSubscriber);
  }
}
