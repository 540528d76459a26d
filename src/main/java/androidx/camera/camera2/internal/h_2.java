/*
 * Runs one of many tasks on the target b, chosen by selector a; most cases are a single call that
 * releases, closes or re-enables something. Selector 16 blocks its thread to run a speed test,
 * polling every 100 ms and posting progress to the UI thread. Any selector not listed runs a UDP
 * sweep of the local /24 subnet and then calls g_2.onSweepDone on the same thread.
 */
package androidx.camera.camera2.internal;

import android.location.Location;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SettableSurface;

import compat.CameraManagerHelper;
import compat.CompatCalls;
import config.DeferredTask;
import databinding.HardwareLayoutBinding;
import databinding.SignalBoostLayoutBinding;
import app.util.DebugLog;
import owner.CallbackOwner;
import processing.NodeOutput;
import processing.ProcessingNode;
import speedtest.DownloadTest;
import speedtest.SpeedEndTask;
import speedtest.ServerList;
import speedtest.UploadTest;
import thread.UiExecutor;

import com.king.zxing.DefaultCameraScan;
import com.dalvovo.airmobi.ui.hardware.HardwareActivity;
import com.dalvovo.airmobi.ui.signal.SignalBoostActivity;
import com.dalvovo.airmobi.ui.speed.SpeedPresenter;
import com.dalvovo.airmobi.ui.wifi_member.ArpHelper;
import com.dalvovo.airmobi.ui.wifi_member.WifiProbePresenter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class h_2 implements Runnable {

    public final int a;
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                n_2 session = (n_2) this.b;
                session.updateSessionConfigSynchronous();
                return;
            case 1:
                ((DeferredTask) this.b).execute();
                return;
            case 2:
                ((a0_2.d_2) this.b).c();
                return;
            case 3:
                x1_2 synchronizedSession = (x1_2) this.b;
                // Passes the session to its own q method as the argument.
                synchronizedSession.q(synchronizedSession);
                return;
            case 4:
                CompatCalls.dispatch(((CameraManagerHelper.CallbackWrapper) this.b).callback);
                return;
            case 5:
                ((androidx.camera.core.k0_2.h_2) this.b).b();
                return;
            case 6:
                ((HandlerThread) this.b).quitSafely();
                return;
            case 7:
                ((SurfaceRequest) this.b).e.cancel(true);
                return;
            case 8:
                ((Surface) this.b).release();
                return;
            case 9:
                ((SettableSurface) this.b).release();
                return;
            case 10:
                // Closes every surface of the node's current output; a node with no output is left
                // alone.
                NodeOutput output = ((ProcessingNode) this.b).output;
                if (output != null) {
                    for (SettableSurface settableSurface : output.surfaces) {
                        settableSurface.close();
                    }
                }
                return;
            case 11:
                ((androidx.emoji2.text.i_2.b_2) this.b).c();
                return;
            case 12:
                // Does nothing except throw if b is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CallbackOwner) this.b, "this$0");
                return;
            case 13:
                DefaultCameraScan.d((DefaultCameraScan) this.b);
                return;
            case 14:
                HardwareActivity hardwareActivity = (HardwareActivity) this.b;
                ((HardwareLayoutBinding) hardwareActivity.binding).hardwareStartBtn.setEnabled(true);
                return;
            case 15:
                SignalBoostActivity signalBoostActivity = (SignalBoostActivity) this.b;
                ((SignalBoostLayoutBinding) signalBoostActivity.binding).signalStartBtn.setEnabled(true);
                return;
            case 16:
                SpeedPresenter speedPresenter = (SpeedPresenter) this.b;
                Objects.requireNonNull(speedPresenter);
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // The wait for the server list is bounded: 600 passes with a 100 ms sleep each is
                // about 60 seconds.
                int attempts = 600;
                while (true) {
                    ServerList serverList = speedPresenter.serverList;
                    if (serverList.ready) {
                        HashMap<Integer, String> urls = serverList.urls;
                        HashMap<Integer, List<String>> servers = serverList.servers;
                        double latitude = serverList.latitude;
                        double longitude = serverList.longitude;
                        // A server farther than this starting distance is never picked. If none
                        // qualifies, nearestId stays 0, which has no url, and the task gives up.
                        double minDistance = 1.9349458E7d;
                        int nearestId = 0;
                        // pick the closest server that is not excluded
                        for (Integer num : urls.keySet()) {
                            // Every url key must have a server entry with at least six items,
                            // because item 5 is checked against the excluded set and items 0 and 1
                            // hold latitude and longitude.
                            if (!speedPresenter.excludedServers.contains(servers.get(num).get(5))) {
                                Location location = new Location("Source");
                                location.setLatitude(latitude);
                                location.setLongitude(longitude);
                                List<String> list = servers.get(num);
                                Location location2 = new Location("Dest");
                                location2.setLatitude(Double.parseDouble(list.get(0)));
                                location2.setLongitude(Double.parseDouble(list.get(1)));
                                // distanceTo gives the distance in metres between the list's own
                                // coordinates and this server.
                                double distance = location.distanceTo(location2);
                                // A strict comparison, so on a tie the server found first in key
                                // iteration order is kept.
                                if (minDistance > distance) {
                                    nearestId = num.intValue();
                                    minDistance = distance;
                                }
                            }
                        }
                        String url = urls.get(Integer.valueOf(nearestId));
                        // With no usable nearest server the task returns without posting any
                        // result.
                        if (url != null && servers.get(Integer.valueOf(nearestId)) != null) {
                            url = url.replace("http://", "https://");
                            DownloadTest downloadTest = new DownloadTest(url.replace(url.split("/")[url.split("/").length - 1], ""));
                            UploadTest uploadTest = new UploadTest(url);
                            boolean downloadStarted = false;
                            boolean downloadDone = false;
                            boolean uploadStarted = false;
                            boolean uploadDone = false;
                            // Polls every 100 ms with no time limit, until both tests report
                            // finished; the upload starts only on a pass after the download has
                            // finished.
                            while (true) {
                                if (!downloadStarted) {
                                    downloadTest.start();
                                    downloadStarted = true;
                                }
                                if (downloadDone && !uploadStarted) {
                                    uploadTest.start();
                                    uploadStarted = true;
                                }
                                // Before the download finishes each pass posts progress; after it
                                // finishes each pass posts the final download figure again, or
                                // logs an error when the speed is 0.
                                if (downloadDone) {
                                    if (downloadTest.getSpeed() == 0.0d) {
                                        DebugLog.error("Download error...");
                                    } else {
                                        UiExecutor.post(new i2_2(speedPresenter, decimalFormat, downloadTest, 2));
                                    }
                                } else {
                                    UiExecutor.post(new j_2(speedPresenter, decimalFormat, downloadTest, 4));
                                }
                                if (downloadDone) {
                                    if (uploadDone) {
                                        if (uploadTest.getSpeed() == 0.0d) {
                                            DebugLog.error("Upload error...");
                                        } else {
                                            UiExecutor.post(new i2_2(speedPresenter, decimalFormat, uploadTest, 3));
                                        }
                                    } else {
                                        UiExecutor.post(new j_2(speedPresenter, decimalFormat, uploadTest, 5));
                                    }
                                }
                                // Reached on the pass after both tests finish, because the done
                                // flags are updated only after the posts below.
                                if (downloadDone && uploadDone) {
                                    UiExecutor.post(new SpeedEndTask(speedPresenter, 17));
                                    return;
                                }
                                if (downloadTest.finished) {
                                    downloadDone = true;
                                }
                                if (uploadTest.finished) {
                                    uploadDone = true;
                                }
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException ignored) {
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Sleeps before the count is checked, so the last failed attempt still
                        // waits its 100 ms.
                        int remaining = attempts - 1;
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException ignored) {
                        }
                        attempts = remaining;
                        if (remaining <= 0) {
                            // On timeout the server list is dropped and no test runs.
                            speedPresenter.serverList = null;
                            return;
                        }
                    }
                }
            default:
                WifiProbePresenter memberPresenter = (WifiProbePresenter) this.b;
                Objects.requireNonNull(memberPresenter);
                // Installs the callback that h_2 calls through ArpHelper.scanListener once the
                // sweep ends.
                ArpHelper.scanListener = new g_2(memberPresenter, 13);
                String hostIp = ArpHelper.getHostIp();
                DebugLog.error("AA", "readArp: hostIP= " + hostIp);
                String prefix = hostIp.substring(0, hostIp.lastIndexOf(".") + 1);
                // The payload is empty. Sending to each address makes the system resolve it on the
                // local link, and onSweepDone then reads those entries from the neighbour table.
                DatagramPacket datagramPacket = new DatagramPacket(new byte[0], 0, 0);
                // Left unset, the port is 0 here, which the socket refuses ("Can't send to port 0"),
                // ending the sweep before d(); Android sends its unset -1 as 65535, so set that.
                datagramPacket.setPort(65535);
                DatagramSocket datagramSocket = null;
                try {
                    datagramSocket = new DatagramSocket();
                    // Sends to hosts .2 through .254 (253 addresses); .0, .1 and .255 are not sent
                    // to.
                    for (int host = 2; host < 255; host++) {
                        DebugLog.error("AA", "run: udp-" + prefix + host);
                        datagramPacket.setAddress(InetAddress.getByName(prefix + host));
                        datagramSocket.send(datagramPacket);
                        // switch to a fresh socket halfway through the sweep
                        if (host == 124) {
                            datagramSocket.close();
                            datagramSocket = new DatagramSocket();
                        }
                    }
                    // onSweepDone runs only when every send succeeded; one IOException ends the
                    // sweep without calling it.
                    datagramSocket.close();
                    ArpHelper.ScanListener scanListener = ArpHelper.scanListener;
                    if (scanListener != null) {
                        ((g_2) scanListener).onSweepDone();
                    }
                } catch (IOException e) {
                    // Closes whichever socket is open at the time, the first or its replacement.
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                    e.printStackTrace();
                }
                return;
        }
    }
}
