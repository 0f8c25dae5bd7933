/*
 * Submits a repair record built from values set through the setters. If photo paths are present,
 * each one is first uploaded through OSSFileHelper; the list of upload results goes into
 * AddRepairParams, which is then sent with repairaddapi. With no photos, the params are built
 * directly and sent without uploading. All fields are read when the observable is built, so
 * setters must be called before that.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.request.AddRepairParams;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class RepairComplaintAddUseCase extends UseCase<Empty> {

    private final Repository repository;
    private final OSSFileHelper ossFileHelper;

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    private String houseid;
    private String phone;
    private String linkname;
    private String type;

    private String rcontent;

    private List<String> photos;

    @Inject
    public RepairComplaintAddUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // A null list and an empty list take the same path: no uploads are made, and setPhotos is
        // never called on the params.
        if (photos != null && !photos.isEmpty()) {
            // Upload every photo first, then submit the request with the upload results
            return Observable.combineLatest(createObservableList(photos), new FuncN<List<String>>() {
                @Override
                public List<String> call(Object... args) {
                    List<String> data = new ArrayList<String>();
                    // args arrive in the same order as the upload list, which follows photos. For
                    // example, photos [p0, p1] produce [result of p0, result of p1].
                    for (Object o : args) {
                        data.add((String) o);
                    }
                    return data;
                }
            }).map(new Func1<List<String>, AddRepairParams>() {
                @Override
                public AddRepairParams call(List<String> strings) {
                    // The text fields are read when each combined list arrives, not when the
                    // observable was built.
                    AddRepairParams params = new AddRepairParams();
                    params.setType(type);
                    params.setHouseid(houseid);
                    params.setPhone(phone);
                    params.setLinkname(linkname);
                    params.setRcontent(rcontent);
                    params.setPhotos(strings);
                    return params;
                }
            }).flatMap(new Func1<AddRepairParams, Observable<Empty>>() {
                @Override
                public Observable<Empty> call(AddRepairParams addRepairParams) {
                    return repository.repairaddapi(addRepairParams);
                }
            });
        }
        // This is the no-photo branch: the same five fields, with no photos field set.
        AddRepairParams params = new AddRepairParams();
        params.setType(type);
        params.setHouseid(houseid);
        params.setPhone(phone);
        params.setLinkname(linkname);
        params.setRcontent(rcontent);
        return repository.repairaddapi(params);
    }

    /**
     * Makes one image-type upload observable per path, in list order. For example, three paths
     * give three observables at indexes 0 to 2.
     */
    private List<Observable<String>> createObservableList(List<String> photos) {
        List<Observable<String>> observableList = new ArrayList<>(photos.size());
        for (String filePath : photos) {
            observableList.add(ossFileHelper.asyncUpload(OSSFileHelper.TYPE_IMAGE, filePath));
        }
        return observableList;
    }
}
