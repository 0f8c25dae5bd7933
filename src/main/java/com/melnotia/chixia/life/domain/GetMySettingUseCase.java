/*
 * Sends a setting change, type plus value, to repository.minemodifyapi. When type is "headphoto",
 * the value is first passed to the OSS helper's image upload, and the string it emits replaces
 * value before the modify call.
 */
package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.commons.OSSFileHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetMySettingUseCase extends UseCase<Empty> {

    private Repository repository;
    private OSSFileHelper ossFileHelper;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    @Inject
    public GetMySettingUseCase(Repository repository, OSSFileHelper ossFileHelper) {
        this.repository = repository;
        this.ossFileHelper = ossFileHelper;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Comparing from the literal side keeps a null type on the direct path instead of
        // throwing.
        if (!"headphoto".equals(type)) {
            return repository.minemodifyapi(type, value);
        }
        return ossFileHelper.asyncUpload(OSSFileHelper.TYPE_IMAGE, value).flatMap(new Func1<String, Observable<Empty>>() {
            @Override
            public Observable<Empty> call(String s) {
                // Overwrites the field, so a later build without a new setValue starts from the
                // uploaded result.
                value = s;
                return repository.minemodifyapi(type, value);
            }
        });
    }
}
