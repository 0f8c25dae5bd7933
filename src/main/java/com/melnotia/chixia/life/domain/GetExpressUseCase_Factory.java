/*
 * Builds GetExpressUseCase instances for Dagger: create bundles a members injector with a
 * Repository provider, and get constructs a use case from the provider's repository before running
 * members injection on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetExpressUseCase_Factory implements Factory<GetExpressUseCase> {
    private final MembersInjector<GetExpressUseCase> getExpressUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetExpressUseCase_Factory(MembersInjector<GetExpressUseCase> getExpressUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These asserts check for null only when assertions are enabled; otherwise nulls are
        // stored unchecked.
        assert getExpressUseCaseMembersInjector != null;
        this.getExpressUseCaseMembersInjector = getExpressUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetExpressUseCase get() {
        // A new instance per call, so each starts with currentOffset at 0.
        return MembersInjectors.injectMembers(getExpressUseCaseMembersInjector, new GetExpressUseCase(repositoryProvider.get()));
    }

    public static Factory<GetExpressUseCase> create(MembersInjector<GetExpressUseCase> getExpressUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetExpressUseCase_Factory(getExpressUseCaseMembersInjector, repositoryProvider);
    }

}
