/*
 * Dagger factory for GetEventsRegisterUseCase that stores a members injector and a Repository
 * provider and turns them into a use case on demand.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsRegisterUseCase_Factory implements Factory<GetEventsRegisterUseCase> {
    private final MembersInjector<GetEventsRegisterUseCase> getEventsRegisterUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    /**
     * Null arguments are caught here only when assertions are on.
     */
    public GetEventsRegisterUseCase_Factory(MembersInjector<GetEventsRegisterUseCase> getEventsRegisterUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getEventsRegisterUseCaseMembersInjector != null;
        this.getEventsRegisterUseCaseMembersInjector = getEventsRegisterUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsRegisterUseCase get() {
        // Each call constructs a fresh GetEventsRegisterUseCase with the repository the provider
        // returns at that moment, then runs the members injector over it; injectMembers returns
        // the same object it was given.
        return MembersInjectors.injectMembers(getEventsRegisterUseCaseMembersInjector, new GetEventsRegisterUseCase(repositoryProvider.get()));
    }

    public static Factory<GetEventsRegisterUseCase> create(MembersInjector<GetEventsRegisterUseCase> getEventsRegisterUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsRegisterUseCase_Factory(getEventsRegisterUseCaseMembersInjector, repositoryProvider);
    }

}
