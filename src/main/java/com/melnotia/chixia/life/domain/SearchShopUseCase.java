/*
 * Runs a goods search by keyword. The caller stores the word with setWord, and buildObservable,
 * reached through the base class's execute, passes it to the repository's keyword lookup.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.ShopTypeGoodsResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class SearchShopUseCase extends UseCase<ShopTypeGoodsResponse> {

    private String word;
    private Repository repository;

    /**
     * Call this before execute, because the word is read only when the observable is built.
     */
    public void setWord(String word) {
        this.word = word;
    }

    @Inject
    public SearchShopUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ShopTypeGoodsResponse> buildObservable() {
        return repository.getgoodslistbykeywordapi(word);
    }
}
