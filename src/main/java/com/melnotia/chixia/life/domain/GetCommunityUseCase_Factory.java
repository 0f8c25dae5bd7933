/*
 * Dagger factory for GetCommunityUseCase: it holds a members injector and a Repository provider,
 * and each get call builds a new use case from the provider's current repository, then runs the
 * members injector on it before handing it back.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommunityUseCase_Factory implements Factory<GetCommunityUseCase> {
    private final MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCommunityUseCase_Factory(MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        // These null checks only fire when JVM assertions are enabled; without them a null
        // collaborator is stored and first shows up when get dereferences it.
        assert getCommunityUseCaseMembersInjector != null;
        this.getCommunityUseCaseMembersInjector = getCommunityUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCommunityUseCase get() {
        return MembersInjectors.injectMembers(getCommunityUseCaseMembersInjector, new GetCommunityUseCase(repositoryProvider.get()));
    }

    public static Factory<GetCommunityUseCase> create(MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCommunityUseCase_Factory(getCommunityUseCaseMembersInjector, repositoryProvider);
    }

}
