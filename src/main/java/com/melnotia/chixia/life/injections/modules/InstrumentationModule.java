/*
 * Dagger module that assembles application instrumentation. It builds Bugly, Umeng and Jpush
 * instrumentation as singletons, with Bugly and Jpush taking the @ForApplication Context. It then
 * combines all three into a ReleaseApplicationInstrumentation bound as ApplicationInstrumentation.
 * Because the parts are singletons too, a @Singleton component hands the combined object the same
 * instances it injects anywhere else.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.bugly.BuglyInstrumentation;
import com.melnotia.chixia.life.instrumentation.JpushInstrumentation;
import com.melnotia.chixia.life.instrumentation.ReleaseApplicationInstrumentation;
import com.melnotia.chixia.life.instrumentation.UmengInstrumentation;
import com.melnotia.library.injections.ForApplication;
import com.melnotia.library.instrumentation.ApplicationInstrumentation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class InstrumentationModule {

    /**
     * Dagger resolves the three parameters from the methods below before calling this, so each
     * part exists before it is combined.
     */
    @Provides
    @Singleton
    public ApplicationInstrumentation providesInstrumentation(BuglyInstrumentation buglyInstrumentation, UmengInstrumentation umengInstrumentation, JpushInstrumentation jpushInstrumentation) {

        return new ReleaseApplicationInstrumentation(buglyInstrumentation, umengInstrumentation, jpushInstrumentation);
    }

    @Provides
    @Singleton
    public BuglyInstrumentation providesBuglyInstrumentation(@ForApplication Context context) {

        return new BuglyInstrumentation(context);
    }

    @Provides
    @Singleton
    public UmengInstrumentation providesUmengInstrumentation(){
        return new UmengInstrumentation();
    }

    @Provides
    @Singleton
    public JpushInstrumentation providesJpushInstrumentation(@ForApplication Context context){
        return new JpushInstrumentation(context);
    }

}
