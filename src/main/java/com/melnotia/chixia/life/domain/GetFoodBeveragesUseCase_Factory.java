/*
 * Dagger factory for GetFoodBeveragesUseCase that constructs the use case with a Repository drawn
 * from its provider and then applies the supplied members injector to that object.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFoodBeveragesUseCase_Factory implements Factory<GetFoodBeveragesUseCase> {
    private final MembersInjector<GetFoodBeveragesUseCase> getFoodBeveragesUseCaseMembersInjector;
    private final Provider<Repository> repositoryProvider;

    /**
     * Both arguments are asserted non-null, which only takes effect with assertions enabled.
     */
    public GetFoodBeveragesUseCase_Factory(MembersInjector<GetFoodBeveragesUseCase> getFoodBeveragesUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        assert getFoodBeveragesUseCaseMembersInjector != null;
        this.getFoodBeveragesUseCaseMembersInjector = getFoodBeveragesUseCaseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetFoodBeveragesUseCase get() {
        // injectMembers hands back the same instance after injecting it, so get returns the
        // constructed object itself.
        return MembersInjectors.injectMembers(getFoodBeveragesUseCaseMembersInjector, new GetFoodBeveragesUseCase(repositoryProvider.get()));
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<GetFoodBeveragesUseCase> create(MembersInjector<GetFoodBeveragesUseCase> getFoodBeveragesUseCaseMembersInjector, Provider<Repository> repositoryProvider) {
        return new GetFoodBeveragesUseCase_Factory(getFoodBeveragesUseCaseMembersInjector, repositoryProvider);
    }

}
