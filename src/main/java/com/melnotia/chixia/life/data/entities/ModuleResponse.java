/*
 * Carries the modules of the home grid, each a Module with code, name, target class name, icon
 * photo, web address and access flag. Nothing here opens a screen or checks the flag; the reader
 * compares classname and isvalidate itself. Testing with "Y".equals(isvalidate) avoids a
 * NullPointerException, and a null flag then reads as not "Y".
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The modules of the home grid. classname picks the screen a module opens; isvalidate "Y"
 * means only residents with a bound house may open it.
 */
public class ModuleResponse extends BaseResp {

    private List<Module> modules;

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public static class Module {

        private String modulecode;
        private String modulename;
        private String classname;
        private String photo;
        /**
         * httpurl is a separate field from classname; a module can carry both, and this class does
         * not say which one wins.
         */
        private String httpurl;
        private String isvalidate;

        public String getModulecode() {
            return modulecode;
        }

        public void setModulecode(String modulecode) {
            this.modulecode = modulecode;
        }

        public String getModulename() {
            return modulename;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getHttpurl() {
            return httpurl;
        }

        public void setHttpurl(String httpurl) {
            this.httpurl = httpurl;
        }

        public String getIsvalidate() {
            return isvalidate;
        }

        public void setIsvalidate(String isvalidate) {
            this.isvalidate = isvalidate;
        }
    }
}
