/*
 * Dagger factory for GetEventsUseCase; get builds a new use case around the provider's repository
 * and then runs the members injector on it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsUseCase_Factory implements Factory<GetEventsUseCase> {
    private final MembersInjector<GetEventsUseCase> getEventsUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    /**
     * These asserts only check for null when assertions are enabled.
     */
    public GetEventsUseCase_Factory(MembersInjector<GetEventsUseCase> getEventsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getEventsUseCaseMembersInjector != null;
        this.getEventsUseCaseMembersInjector = getEventsUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsUseCase get() {
        // A fresh instance per get means each one starts with currentOffset at 1, whatever offsets
        // were set on earlier instances.
        return MembersInjectors.injectMembers(getEventsUseCaseMembersInjector, new GetEventsUseCase(repositoryProvider.get()));
    }

    /**
     * Static alias for the constructor.
     */
    public static Factory<GetEventsUseCase> create(MembersInjector<GetEventsUseCase> getEventsUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsUseCase_Factory(getEventsUseCaseMembersInjector, repositoryProvider);
    }

}
