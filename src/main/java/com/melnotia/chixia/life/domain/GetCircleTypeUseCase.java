/*
 * Fetches the circle types from the repository with no parameters; only buildObservable is
 * overridden, so running the request is left to the inherited UseCase methods.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.CircleTypeResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleTypeUseCase extends UseCase<CircleTypeResponse> {
  private Repository repository;

  @Inject
  public GetCircleTypeUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<CircleTypeResponse> buildObservable() {
    return repository.circletypeapi();
  }
}
