package com.melnotia.chixia.life.injections.modules;

@dagger.Module
public class NoticeModule {
}
