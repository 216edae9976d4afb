/*
 * Checks that the RxBus singleton passes each post only to subscribers of the matching type and
 * stops after unSubscribe(owner). "first" arrives, the Integer 1 is filtered out, and "second",
 * posted after unsubscribing, never arrives.
 */
package com.norvilin.file2.manager.explorer;

import static org.junit.Assert.assertEquals;

import com.norvilin.file2.manager.explorer.utils.RxBus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class RxBusTest {
    @Test
    public void deliversEventsOfTheSubscribedClassUntilTheOwnerUnsubscribes() {
        RxBus bus = RxBus.getInstance();
        Object owner = new Object();
        ArrayList<String> received = new ArrayList<>();
        bus.addSubscription(owner, bus.toObservable(String.class).subscribe(received::add));
        bus.post("first");
        bus.post(1);
        bus.unSubscribe(owner);
        bus.post("second");
        assertEquals(Collections.singletonList("first"), received);
    }
}
