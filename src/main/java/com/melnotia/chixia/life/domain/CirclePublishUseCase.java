/*
 * Publishes a circle post with optional photos. Callers set the type id, content and photo paths,
 * then buildObservable either uploads every photo through OSSFileHelper and publishes once all
 * uploads have produced a result, or publishes directly when there are no photos. In both paths
 * the request carries the fields as they are when the params object is built.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.request.SendCircleParams;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CirclePublishUseCase extends UseCase<Id> {

    private Repository repository;
    private OSSFileHelper ossFileHelper;

    private String typeid;
    private String content;
    private List<String> photos;

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    @Inject
    public CirclePublishUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Id> buildObservable() {

        Observable<Id> observable;

        // A null list and an empty list are treated alike and take the direct path, where photos
        // is sent as null.
        if (photos != null && !photos.isEmpty()) {
            // Upload all photos first, then publish with the upload results
            observable = Observable.combineLatest(createObservableList(photos), objects -> {
                // combineLatest passes the latest value of each upload in the order of the photo
                // paths, so paths [a, b] yielding "u1" and "u2" give [u1, u2]; nothing is emitted
                // until every upload has emitted once, and any upload error ends the whole chain.
                List<String> list = new ArrayList<>();
                for (Object object : objects) {
                    list.add((String) object);
                }
                return list;
            }).map(strings -> {
                SendCircleParams params = new SendCircleParams();
                params.setContent(content);
                params.setPhotos(strings);
                params.setTypeid(typeid);
                return params;
            }).flatMap(sendCircleParams -> repository.circlepublishapi(sendCircleParams));
        } else {
            SendCircleParams params = new SendCircleParams();
            params.setContent(content);
            params.setPhotos(null);
            params.setTypeid(typeid);
            observable = repository.circlepublishapi(params);
        }

        return observable;
    }

    private List<Observable<String>> createObservableList(List<String> photos) {
        List<Observable<String>> observables = new ArrayList<>(photos.size());
        for (String path : photos) {
            observables.add(ossFileHelper.asyncUpload(OSSFileHelper.TYPE_IMAGE, path));
        }
        return observables;
    }

}
