/*
 * Fetches the detail of one goods comment, selected by rid and orderid.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CommentDetailResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommentDetailUseCase extends UseCase<CommentDetailResponse> {
  private Repository repository;
  private String rid;
  private String orderid;
  public void setRid(String rid){
    this.rid = rid;
  }
  public void setOrderid(String orderid){
    this.orderid = orderid;
  }
  @Inject
  public GetCommentDetailUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<CommentDetailResponse> buildObservable() {
    // Both values are read when this runs, so setRid and setOrderid must be called before the use
    // case is executed.
    return repository.getgoodscommentdetailapi(rid,orderid);
  }
}
