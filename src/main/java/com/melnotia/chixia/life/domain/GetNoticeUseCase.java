/*
 * Fetches a page of notices from the repository using the current offset and a fixed page size.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.NoticeResponse;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetNoticeUseCase extends UseCase<NoticeResponse> {
    /**
     * Starts at 1 and is read only when buildObservable runs, so call setCurrentOffset before
     * that.
     */
    private int currentOffset = 1;

    private Repository repository;

    @Inject
    public GetNoticeUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    private static final int PAGE_LIMIT = 16;

    @Override
    protected Observable<NoticeResponse> buildObservable() {
        // Both ints become decimal strings: an offset of 3 gives noticelistapi("3", "16").
        return repository.noticelistapi(String.valueOf(currentOffset), String.valueOf(PAGE_LIMIT));
    }
}
