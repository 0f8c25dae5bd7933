/*
 * Submits a comment with optional photos: callers fill rid, order id, mark, content and photo
 * paths through the setters, and buildObservable turns them into a CommentSubmitParams request for
 * the repository's commentgoodsapi. When photo paths are present, each is first uploaded as an
 * image via OSSFileHelper and the upload results take the place of the paths in the request;
 * otherwise the request is sent straight away.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.request.CommentSubmitParams;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CommentSubmitUseCase extends UseCase<Empty> {

    private Repository repository;
    private OSSFileHelper ossFileHelper;

    private String rid;
    private String orderid;
    private String mark;
    private String content;
    private List<String> photos;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    @Inject
    public CommentSubmitUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {

        Observable<Empty> observable;

        // Null and empty photo lists both go to the direct branch, which never calls setPhotos, so
        // the request's photos keep whatever default CommentSubmitParams gives them.
        if (photos != null && !photos.isEmpty()) {

            // Upload all photos first, then submit the comment with the upload results
            observable = Observable.combineLatest(createObservableList(photos), objects -> {
                // combineLatest supplies one value per upload in the order of the paths, so paths
                // [p1, p2] uploading to "r1" and "r2" give [r1, r2]; it emits only after each
                // upload has emitted, and a failed upload fails the submit.
                List<String> list = new ArrayList<>();
                for (Object object : objects) {
                    list.add((String) object);
                }
                return list;
            }).map(strings -> {
                // The fields are read here, after the uploads finish, so setter calls made before
                // this point are what the request carries.
                CommentSubmitParams params = new CommentSubmitParams();
                params.setRid(rid);
                params.setContent(content);
                params.setMark(mark);
                params.setOrderid(orderid);
                params.setPhotos(strings);
                return params;
            }).flatMap(repository::commentgoodsapi);

        } else {
            CommentSubmitParams params = new CommentSubmitParams();
            params.setRid(rid);
            params.setContent(content);
            params.setMark(mark);
            params.setOrderid(orderid);

            observable = repository.commentgoodsapi(params);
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
