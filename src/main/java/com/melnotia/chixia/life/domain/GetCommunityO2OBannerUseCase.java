/*
 * Requests banner data through the repository's convenienceadapi call; with no parameters, every
 * execution issues the same request, leaving subscription handling to the inherited UseCase
 * methods.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ConvenienceBannerResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommunityO2OBannerUseCase extends UseCase<ConvenienceBannerResponse> {
  private Repository repository;

  @Inject
  public GetCommunityO2OBannerUseCase(Repository repository) {
    this.repository = repository;
  }

  @Override
  protected Observable<ConvenienceBannerResponse> buildObservable() {
    return repository.convenienceadapi();
  }
}
