package com.dalvovo.airmobi.ui.speed;

import androidx.camera.camera2.internal.h_2;

import java.util.HashSet;

import mvp.BasePresenter;

import speedtest.ServerList;

import task.BackgroundExecutor;

public final class SpeedPresenter extends BasePresenter {

    public interface SpeedView {

    }

    public SpeedView view;
    /**
     * Index 0 holds the download speed and index 1 the upload speed, in Mbps, written by the
     * result posts of the test (i2_2 cases 2 and 3).
     */
    public final double[] results = new double[2];

    public SpeedPresenter(SpeedView view) {
        super(2);
        this.view = view;
    }

    public ServerList serverList;
    public HashSet<String> excludedServers;

    void test() {
        // The server list thread is created and started only on the first call; later calls reuse it.
        if (serverList == null) {
            serverList = new ServerList();
            serverList.start();
        }

        excludedServers = new HashSet<>();
        // Waits for the list, measures download then upload on the nearest server and posts
        // progress and results to the screen.
        BackgroundExecutor.execute(new h_2(this, 16));
    }
}
