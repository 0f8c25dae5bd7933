/*
 * Dagger factory producing GetEventsDetailUseCase: get asks the Repository provider for a
 * repository, passes it to the constructor, then lets the members injector finish any further
 * injection on that object and returns it.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsDetailUseCase_Factory implements Factory<GetEventsDetailUseCase> {
    private final MembersInjector<GetEventsDetailUseCase> getEventsDetailUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetEventsDetailUseCase_Factory(MembersInjector<GetEventsDetailUseCase> getEventsDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These asserts guard construction only when assertions are enabled; in normal runs a null
        // injector or provider is accepted here.
        assert getEventsDetailUseCaseMembersInjector != null;
        this.getEventsDetailUseCaseMembersInjector = getEventsDetailUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsDetailUseCase get() {
        return MembersInjectors.injectMembers(getEventsDetailUseCaseMembersInjector, new GetEventsDetailUseCase(repositoryProvider.get()));
    }

    /**
     * Static entry point returning this factory typed as Factory, equivalent to calling the
     * constructor.
     */
    public static Factory<GetEventsDetailUseCase> create(MembersInjector<GetEventsDetailUseCase> getEventsDetailUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsDetailUseCase_Factory(getEventsDetailUseCaseMembersInjector, repositoryProvider);
    }

}
