package com.melnotia.chixia.life.domain;

import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 活动报名: signs a resident up for the event rid with a name, phone, number of people, a remark and
 * the chosen type. The values are passed unchecked to activitysignupapi.
 */
public class GetEventsRegisterUseCase extends UseCase<Empty> {

    private final Repository repository;

    private String rid;
    private String name;
    private String phone;
    private String num;
    private String remark;
    private String typeid;

    @Inject
    public GetEventsRegisterUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.activitysignupapi(rid, name, phone, num, remark, typeid);
    }
}
