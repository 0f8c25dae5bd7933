/*
 * Builds GetCouponUseCase objects for Dagger, pairing constructor injection of a Repository with a
 * members injector applied afterwards; create is the static entry point and get produces a new
 * instance on every call.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCouponUseCase_Factory implements Factory<GetCouponUseCase> {
    private final MembersInjector<GetCouponUseCase> getCouponUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    public GetCouponUseCase_Factory(MembersInjector<GetCouponUseCase> getCouponUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getCouponUseCaseMembersInjector != null;
        this.getCouponUseCaseMembersInjector = getCouponUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCouponUseCase get() {
        // A new use case per call means the isall, money and storeid filters set on one instance
        // never carry into another obtained from this factory.
        return MembersInjectors.injectMembers(getCouponUseCaseMembersInjector, new GetCouponUseCase(repositoryProvider.get()));
    }

    public static Factory<GetCouponUseCase> create(MembersInjector<GetCouponUseCase> getCouponUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetCouponUseCase_Factory(getCouponUseCaseMembersInjector, repositoryProvider);
    }

}
