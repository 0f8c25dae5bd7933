/*
 * Dagger module for application-wide singletons: the Repository interface, the Navigator, the
 * REST, database and cache data sources, and the OSS file helper. Each method is @Singleton, so a
 * component with that scope creates each object once and shares it. The REST source and file
 * helper take the @ForApplication Context, and the REST source also needs an OkHttpClient binding
 * from elsewhere in the graph.
 */
package com.melnotia.chixia.life.injections.modules;

import android.content.Context;

import com.melnotia.chixia.life.data.datasource.CacheDataSource;
import com.melnotia.chixia.life.data.datasource.DBDataSource;
import com.melnotia.chixia.life.data.datasource.RestDataSource;
import com.melnotia.chixia.life.data.repository.DataRepository;
import com.melnotia.chixia.life.data.repository.Repository;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.commons.OSSFileHelper;
import com.melnotia.library.injections.ForApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class GlobalModule {

    /**
     * Exposes the DataRepository the graph builds under the Repository interface, so the use-case
     * modules depend only on the interface.
     */
    @Singleton
    @Provides
    Repository provideDataRepository(DataRepository dataRepository){
        return dataRepository;
    }

    @Singleton
    @Provides
    Navigator provideNavigator(){
        return new Navigator();
    }

    /**
     * Dagger requires a binding for OkHttpClient in the graph or the component will not compile.
     */
    @Singleton
    @Provides
    RestDataSource provideRestDataSource(@ForApplication Context ctx,OkHttpClient okHttpClient){
        return new RestDataSource(ctx, okHttpClient);
    }
    @Singleton
    @Provides
    DBDataSource provideDBDataSource(){
        return new DBDataSource();
    }
    @Singleton
    @Provides
    CacheDataSource provideCacheDataSource(){
        return new CacheDataSource();
    }

    @Singleton
    @Provides
    OSSFileHelper provideOSSUploadFileHelper(@ForApplication Context ctx){
        return new OSSFileHelper(ctx);
    }


}
