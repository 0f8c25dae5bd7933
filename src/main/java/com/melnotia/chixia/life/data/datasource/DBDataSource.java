package com.melnotia.chixia.life.data.datasource;

/**
 * The source of data kept in a local database. The app keeps every record on its server and no
 * table on the device, so each call fails with NoCacheFoundException (see LocalDataSource).
 */
public class DBDataSource extends LocalDataSource {
}
