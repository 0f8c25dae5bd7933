/*
 * Completes a user's registration and emits the server's UserResponse, sending one of two requests
 * depending on the bind type. Callers set the profile fields, the bind type and, for certificate
 * binding, the photo lists through setters before the observable is built. In code mode an
 * optional head photo is uploaded through OSSFileHelper first, and the string that upload emits
 * replaces the local path in the request. In certificate mode the house-certificate, ID-card and
 * optional head photos are all uploaded, gathered into per-group lists and zipped into one
 * RegisterCompleteParams before the repository call. If no bind type has been set, buildObservable
 * returns null.
 */
package com.melnotia.chixia.life.domain;

import android.text.TextUtils;

import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.data.entities.request.RegisterCompleteByCodeParams;
import com.melnotia.chixia.life.data.entities.request.RegisterCompleteParams;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.ui.adapters.AlbumUploadAdapter;
import com.melnotia.commons.OSSFileHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.FuncN;

public class CompleteInfoUseCase extends UseCase<UserResponse> {

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Sent only with BIND_BY_CERTIFICATE requests; code binding ignores it.
     */
    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    /**
     * BIND_BY_CODE sends RegisterCompleteByCodeParams with the house validate code, and
     * BIND_BY_CERTIFICATE sends RegisterCompleteParams with uploaded photo results.
     */
    public enum BindType {
        BIND_BY_CODE,
        BIND_BY_CERTIFICATE
    }

    private Repository repository;
    private OSSFileHelper ossFileHelper;

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;

    public void setType(BindType type) {
        this.type = type;
    }

    private BindType type;

    /**
     * Sent in both bind modes.
     */
    public void setCidentifier(String cidentifier) {
        this.cidentifier = cidentifier;
    }

    private String cidentifier;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;

    /**
     * A local path, not a server value: when it is non-empty it is uploaded and replaced in the
     * request by the upload's result.
     */
    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    private String headphoto;

    /**
     * Used only by BIND_BY_CODE.
     */
    public void setHousevalidatecode(String housevalidatecode) {
        this.housevalidatecode = housevalidatecode;
    }

    private String housevalidatecode;

    public void setRecommendphone(String recommendphone) {
        this.recommendphone = recommendphone;
    }

    private String recommendphone;
    private String communityid;
    private String room;

    /**
     * Both lists must be non-null for BIND_BY_CERTIFICATE, because createObservableList reads
     * their size and iterates them while the observable is being built.
     */
    public void setPhotos(List<AlbumUploadAdapter.ImageItem> housecerphotos, List<AlbumUploadAdapter.ImageItem> idcardphotos) {
        this.housecerphotos = housecerphotos;
        this.idcardphotos = idcardphotos;
    }

    private List<AlbumUploadAdapter.ImageItem> housecerphotos;
    private List<AlbumUploadAdapter.ImageItem> idcardphotos;

    @Inject
    public CompleteInfoUseCase(OSSFileHelper ossFileHelper, Repository repository) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    /**
     * Builds one upload observable per item, in list order, using each item's own type and path,
     * so the combined results keep the order of the input list.
     */
    private List<Observable<String>> createObservableList(List<AlbumUploadAdapter.ImageItem> photos) {
        List<Observable<String>> observableList = new ArrayList<>(photos.size());
        for (AlbumUploadAdapter.ImageItem photo : photos) {
            observableList.add(ossFileHelper.asyncUpload(photo.getType(), photo.getPath()));
        }
        return observableList;
    }

    @Override
    protected Observable<UserResponse> buildObservable() {
        // Stays null when type matches neither enum value, for example when setType was never
        // called.
        Observable<UserResponse> observable = null;
        if (type == BindType.BIND_BY_CODE) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one skips the upload
            // and leaves headphoto out of the request.
            if (!android.text.TextUtils.isEmpty(headphoto)) {
                // The params are built inside flatMap, so the fields are read when the upload
                // emits its result rather than when buildObservable runs.
                observable = ossFileHelper.asyncUpload(OSSFileHelper.TYPE_IMAGE, headphoto).flatMap(new Func1<String, Observable<UserResponse>>() {
                    @Override
                    public Observable<UserResponse> call(String s) {
                        RegisterCompleteByCodeParams params = new RegisterCompleteByCodeParams();
                        params.setCidentifier(cidentifier);
                        params.setHeadphoto(s);
                        params.setNickname(nickname);
                        params.setSex(sex);
                        params.setHousevalidatecode(housevalidatecode);
                        params.setRecommendphone(recommendphone);
                        return repository.registermsgperfectbyhousecodeapi(params);
                    }
                });
            } else {
                // With no head photo the params are filled immediately, using the field values at
                // the moment buildObservable is called.
                RegisterCompleteByCodeParams params = new RegisterCompleteByCodeParams();
                params.setCidentifier(cidentifier);
                params.setNickname(nickname);
                params.setSex(sex);
                params.setHousevalidatecode(housevalidatecode);
                params.setRecommendphone(recommendphone);
                observable = repository.registermsgperfectbyhousecodeapi(params);
            }
        } else if (type == BindType.BIND_BY_CERTIFICATE) {
            if (!android.text.TextUtils.isEmpty(headphoto)) {
                // The single head photo is wrapped in a one-element list of type TYPE_IMAGE so it
                // can go through the same upload-and-combine path as the other two photo groups.
                List<AlbumUploadAdapter.ImageItem> headphones = new ArrayList<>(1);
                AlbumUploadAdapter.ImageItem imageItem = new AlbumUploadAdapter.ImageItem();
                imageItem.setPath(headphoto);
                imageItem.setType(AlbumUploadAdapter.ImageItem.TYPE_IMAGE);
                headphones.add(imageItem);
                // combineLatest emits only after every upload in a group has emitted, and it
                // passes their strings in list order. For example, two house photos whose uploads
                // return "a" and "b" give ["a", "b"]. zip then waits for one list from each of the
                // three groups before building the params.
                observable = Observable.zip(Observable.combineLatest(createObservableList(housecerphotos), new FuncN<List<String>>() {
                    @Override
                    public List<String> call(Object... args) {
                        List<String> photos = new ArrayList<>();
                        // The args arrive in the same order as the source list, and each one is
                        // the String emitted by asyncUpload, which is why the cast holds.
                        for (Object arg : args) {
                            photos.add((String) arg);
                        }
                        return photos;
                    }
                }), Observable.combineLatest(createObservableList(idcardphotos), new FuncN<List<String>>() {
                    @Override
                    public List<String> call(Object... args) {
                        List<String> photos = new ArrayList<>();
                        for (Object arg : args) {
                            photos.add((String) arg);
                        }
                        return photos;
                    }
                }), Observable.combineLatest(createObservableList(headphones), new FuncN<List<String>>() {
                    @Override
                    public List<String> call(Object... args) {
                        List<String> photos = new ArrayList<>();
                        for (Object arg : args) {
                            photos.add((String) arg);
                        }
                        return photos;
                    }
                }), new Func3<List<String>, List<String>, List<String>, RegisterCompleteParams>() {
                    @Override
                    public RegisterCompleteParams call(List<String> strings, List<String> strings2, List<String> strings3) {
                        RegisterCompleteParams params = new RegisterCompleteParams();
                        params.setCommunityid(communityid);
                        params.setHousecerphotos(strings);
                        params.setIdcardphotos(strings2);
                        params.setCidentifier(cidentifier);
                        // The head-photo group always holds exactly one item, so index 0 is its
                        // uploaded result.
                        params.setHeadphoto(strings3.get(0));
                        params.setNickname(nickname);
                        params.setRecommendphone(recommendphone);
                        params.setSex(sex);
                        return params;
                    }
                }).flatMap(new Func1<RegisterCompleteParams, Observable<UserResponse>>() {
                    @Override
                    public Observable<UserResponse> call(RegisterCompleteParams params) {
                        return repository.registermsgperfectbyhousecertapi(params);
                    }
                });
            } else {
                // Same pipeline as above but with only two photo groups, so the request carries no
                // headphoto.
                observable = Observable.zip(Observable.combineLatest(createObservableList(housecerphotos), new FuncN<List<String>>() {
                    @Override
                    public List<String> call(Object... args) {
                        List<String> photos = new ArrayList<>();
                        for (Object arg : args) {
                            photos.add((String) arg);
                        }
                        return photos;
                    }
                }), Observable.combineLatest(createObservableList(idcardphotos), new FuncN<List<String>>() {
                    @Override
                    public List<String> call(Object... args) {
                        List<String> photos = new ArrayList<>();
                        for (Object arg : args) {
                            photos.add((String) arg);
                        }
                        return photos;
                    }
                }), new Func2<List<String>, List<String>, RegisterCompleteParams>() {
                    @Override
                    public RegisterCompleteParams call(List<String> strings, List<String> strings2) {
                        RegisterCompleteParams params = new RegisterCompleteParams();
                        params.setCommunityid(communityid);
                        params.setHousecerphotos(strings);
                        params.setIdcardphotos(strings2);
                        params.setCidentifier(cidentifier);
                        params.setNickname(nickname);
                        params.setRecommendphone(recommendphone);
                        params.setSex(sex);
                        return params;
                    }
                }).flatMap(new Func1<RegisterCompleteParams, Observable<UserResponse>>() {
                    @Override
                    public Observable<UserResponse> call(RegisterCompleteParams params) {
                        return repository.registermsgperfectbyhousecertapi(params);
                    }
                });
            }
        }
        return observable;
    }
}
