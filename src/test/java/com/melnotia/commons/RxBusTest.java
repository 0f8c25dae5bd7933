/*
 * Checks that the shared default RxBus hands a posted object to subscribers asking for its class
 * and not to those asking for another. It also checks that delivery stops after unsubscribing.
 */
package com.melnotia.commons;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RxBusTest {

    static class Ping {
    }

    static class Pong {
    }

    @Test
    public void postedEventReachesSubscribersOfItsTypeOnly() {
        List<Ping> pings = new ArrayList<>();
        List<Pong> pongs = new ArrayList<>();
        Subscription pingSubscription = RxBus.getDefault().toObserverable(Ping.class).subscribe(pings::add);
        Subscription pongSubscription = RxBus.getDefault().toObserverable(Pong.class).subscribe(pongs::add);

        Ping ping = new Ping();
        // The count is checked right after post, so delivery must finish on the posting thread
        // before post returns.
        RxBus.getDefault().post(ping);

        assertEquals(1, pings.size());
        assertSame(ping, pings.get(0));
        assertTrue(pongs.isEmpty());

        // The bus is shared by the whole process, so unsubscribing keeps these subscribers out of
        // other tests. The post after it proves that no further delivery happens.
        pingSubscription.unsubscribe();
        pongSubscription.unsubscribe();
        RxBus.getDefault().post(new Ping());
        assertEquals(1, pings.size());
    }
}
