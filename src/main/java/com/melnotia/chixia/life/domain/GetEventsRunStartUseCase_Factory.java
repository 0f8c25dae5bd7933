/*
 * Creates GetEventsRunStartUseCase instances for Dagger: the Repository comes through the
 * constructor from the provider, and the members injector is applied to the new object afterwards.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsRunStartUseCase_Factory implements Factory<GetEventsRunStartUseCase> {
    private final MembersInjector<GetEventsRunStartUseCase> getEventsRunStartUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    /**
     * The asserts reject null arguments only when assertions are enabled at runtime.
     */
    public GetEventsRunStartUseCase_Factory(MembersInjector<GetEventsRunStartUseCase> getEventsRunStartUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getEventsRunStartUseCaseMembersInjector != null;
        this.getEventsRunStartUseCaseMembersInjector = getEventsRunStartUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsRunStartUseCase get() {
        // Nothing is cached here, so two get calls give two separate use cases, each with its own
        // rid.
        return MembersInjectors.injectMembers(getEventsRunStartUseCaseMembersInjector, new GetEventsRunStartUseCase(repositoryProvider.get()));
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<GetEventsRunStartUseCase> create(MembersInjector<GetEventsRunStartUseCase> getEventsRunStartUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsRunStartUseCase_Factory(getEventsRunStartUseCaseMembersInjector, repositoryProvider);
    }

}
