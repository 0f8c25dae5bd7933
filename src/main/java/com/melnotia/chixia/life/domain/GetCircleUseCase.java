/*
 * Keeps a Repository received through its injected constructor and overrides buildObservable for a
 * use case typed to emit a list of plain objects.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleUseCase extends UseCase<List<Object>> {
  private Repository repository;
  @Inject
  public GetCircleUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<List<Object>> buildObservable() {
    return null;
  }
}
