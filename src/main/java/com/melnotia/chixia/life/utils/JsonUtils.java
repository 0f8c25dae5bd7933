package com.melnotia.chixia.life.utils;

/**
 * JSON helper of the drill routing. DrillUtil keeps a reference of this type but reads its
 * payloads with org.json itself, so nothing is needed here yet.
 */
public final class JsonUtils {

    private JsonUtils() {
    }
}
