/*
 * Produces GetEventsSignUseCase objects for Dagger by constructing each with a repository from the
 * provider and then applying the members injector, returning the injected instance.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsSignUseCase_Factory implements Factory<GetEventsSignUseCase> {
    private final MembersInjector<GetEventsSignUseCase> getEventsSignUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    /**
     * Null arguments are only rejected here when the JVM runs with assertions enabled.
     */
    public GetEventsSignUseCase_Factory(MembersInjector<GetEventsSignUseCase> getEventsSignUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getEventsSignUseCaseMembersInjector != null;
        this.getEventsSignUseCaseMembersInjector = getEventsSignUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsSignUseCase get() {
        // Because every call returns a new instance, rid and code set on one use case do not carry
        // over to the next.
        return MembersInjectors.injectMembers(getEventsSignUseCaseMembersInjector, new GetEventsSignUseCase(repositoryProvider.get()));
    }

    public static Factory<GetEventsSignUseCase> create(MembersInjector<GetEventsSignUseCase> getEventsSignUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsSignUseCase_Factory(getEventsSignUseCaseMembersInjector, repositoryProvider);
    }

}
