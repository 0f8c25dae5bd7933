/*
 * Binds the user to a community with certificate photos. Each house-certificate and ID-card image
 * is uploaded through OSSFileHelper, and the returned strings are gathered into two lists. These
 * lists are packed with the community id into BindCommunityParams and submitted to the repository.
 * Call the setters first, because buildObservable reads the fields directly.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Result;
import com.melnotia.chixia.life.data.entities.request.BindCommunityParams;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.ui.adapters.AlbumUploadAdapter;
import com.melnotia.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class BindCommunityByCretUseCase extends UseCase<Result> {

    private OSSFileHelper ossFileHelper;
    private Repository repository;

    private String communityid;

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    /**
     * Both photo lists are iterated in createObservableList, so they must be non-null before the
     * observable is built.
     */
    private List<AlbumUploadAdapter.ImageItem> housecerphotos;

    public void setHousecerphotos(List<AlbumUploadAdapter.ImageItem> housecerphotos) {
        this.housecerphotos = housecerphotos;
    }

    private List<AlbumUploadAdapter.ImageItem> idcardphotos;

    public void setIdcardphotos(List<AlbumUploadAdapter.ImageItem> idcardphotos) {
        this.idcardphotos = idcardphotos;
    }

    private String room;

    public void setRoom(String room) {
        this.room = room;
    }

    @Inject
    public BindCommunityByCretUseCase(OSSFileHelper ossFileHelper, Repository repository) {
        this.ossFileHelper = ossFileHelper;
        this.repository = repository;
    }

    //先上传房产证和身份证照片，再用上传结果提交绑定小区
    @Override
    protected Observable<Result> buildObservable() {
        // combineLatest emits only once every upload has produced a value, handing the latest
        // values over in input order, so photos [p1, p2] give [r1, r2] in the same order. With an
        // empty photo list, RxJava 1 combineLatest completes without emitting.
        Observable<List<String>> statusDistinctList = Observable.combineLatest(createObservableList(housecerphotos),
                args -> {
                    List<String> list = new ArrayList<>();
                    // Each arg is the String emitted by one upload observable, so the cast matches
                    // the element type.
                    for (Object arg : args) {
                        list.add((String) arg);
                    }
                    return list;
                });

        Observable<List<String>> stringDistinctList2 = Observable.combineLatest(createObservableList(idcardphotos),
                args -> {
                    List<String> list = new ArrayList<>();
                    for (Object arg : args) {
                        list.add((String) arg);
                    }
                    return list;
                });

        // zip waits until both lists are ready, so the bind request is built only after both
        // groups of uploads have emitted.
        return Observable.zip(statusDistinctList, stringDistinctList2, new Func2<List<String>, List<String>, BindCommunityParams>() {

            @Override
            public BindCommunityParams call(List<String> strings, List<String> strings2) {
                BindCommunityParams bindCommunityParams = new BindCommunityParams();
                bindCommunityParams.setCommunityid(communityid);
                bindCommunityParams.setHousecerphotos(strings);
                bindCommunityParams.setIdcardphotos(strings2);
                return bindCommunityParams;
            }
        }).flatMap(params -> {
            return repository.communitycerboundapi(params);
        });

    }

    /**
     * Builds one upload observable per image from its type and path, in list order; an empty input
     * gives an empty list.
     */
    private List<Observable<String>> createObservableList(List<AlbumUploadAdapter.ImageItem> list) {
        List<Observable<String>> observableList = new ArrayList<>(list.size());
        for (AlbumUploadAdapter.ImageItem item : list) {
            observableList.add(ossFileHelper.asyncUpload(item.getType(), item.getPath()));
        }
        return observableList;
    }
}
