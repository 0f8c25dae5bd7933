/*
 * Dagger factory that assembles GetEventsRunUploadUseCase: a static create wraps the two
 * collaborators, and get constructs the use case with a provided Repository before members
 * injection.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventsRunUploadUseCase_Factory implements Factory<GetEventsRunUploadUseCase> {
    private final MembersInjector<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetEventsRunUploadUseCase_Factory(MembersInjector<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // With assertions disabled these lines do nothing, so null inputs are only noticed when
        // get dereferences them.
        assert getEventsRunUploadUseCaseMembersInjector != null;
        this.getEventsRunUploadUseCaseMembersInjector = getEventsRunUploadUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetEventsRunUploadUseCase get() {
        // The provider is asked on every get, so which repository instance arrives depends on how
        // that binding is scoped.
        return MembersInjectors.injectMembers(getEventsRunUploadUseCaseMembersInjector, new GetEventsRunUploadUseCase(repositoryProvider.get()));
    }

    public static Factory<GetEventsRunUploadUseCase> create(MembersInjector<GetEventsRunUploadUseCase> getEventsRunUploadUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetEventsRunUploadUseCase_Factory(getEventsRunUploadUseCaseMembersInjector, repositoryProvider);
    }

}
