/*
 * A Runnable that AddedPkgParseService starts on a new thread; its run does nothing.
 */
package com.cloud.cleanjunksdk.task;

public final class Worker implements Runnable {

    @Override
    public final void run() {
    }
}
