/*
 * Runs the home data request end to end through HomeDataManager and checks which callback fires.
 * loadHome subscribes with an ApiSubscriber that copies either the parsed bean or the NetError
 * into one of two AtomicReferences, then idles so the callback can run before the assertions read
 * them. One test answers the index path with a wrapped success body and checks the parsed flag and
 * the token header. Another answers HTTP 500 and checks that only onFail is reached. A third
 * starts the application's third-party SDKs and checks that one recording leaves one file.
 */
package com.veldavio.hungryenglish.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.home.data.HomeDataManager;
import com.veldavio.hungryenglish.page.home.data.bean.HomeBean;
import com.veldavio.hungryenglish.testing.AppTestCase;
import com.zlw.main.recorderlib.RecordManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

/** A request through the app's own DataManager, XApi and ApiSubscriber, against the backend stand-in. */
public class DataLayerTest extends AppTestCase {

    /**
     * JUnit builds a new instance for each test, so both references start null, and null means
     * that callback never ran.
     */
    private final AtomicReference<BaseBean<HomeBean>> received = new AtomicReference<>();
    private final AtomicReference<NetError> failed = new AtomicReference<>();

    private void loadHome() {
        HomeDataManager.getHomeData(null, new ApiSubscriber<BaseBean<HomeBean>>() {
            @Override
            public void onNext(BaseBean<HomeBean> bean) {
                received.set(bean);
            }

            @Override
            protected void onFail(NetError error) {
                failed.set(error);
            }
        });
        // Without idling, the callback may not have run yet, and both references would still read
        // null.
        idle();
    }

    @Test
    public void responseReachesOnNextParsedAndTheTokenIsSent() {
        storeUser("tok-7");
        // The body has the resultStatus and resultData wrapping that BaseBean parses, and
        // noticeStatus true is the value read back below.
        answer("GET", "/hunger/v1/index", "{\"resultStatus\":true,\"resultData\":{\"noticeStatus\":true,\"lives\":[]}}");
        loadHome();
        assertNull(failed.get());
        assertTrue(received.get().resultData.noticeStatus);
        // The token given to storeUser must appear as the accessToken header on the recorded
        // request.
        assertEquals("tok-7", server.last("GET", "/hunger/v1/index").header("accessToken"));
    }

    @Test
    public void httpErrorReachesOnFailWithItsCode() {
        server.answer("GET", "/hunger/v1/index", 500, "");
        loadHome();
        assertNull(received.get());
        // The NetError message is also the assertion message, so a failure shows what was actually
        // reported.
        assertTrue(failed.get().getMessage(), failed.get().getMessage().contains("500"));
    }

    @Test
    public void thirdPartySdksStartThroughTheStandIns() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // initThirdSDK has to run before RecordManager is used.
        app.initThirdSDK();
        RecordManager.getInstance().start();
        RecordManager.getInstance().stop();
        // File.listFiles returns null when the AUDIO directory does not exist, so the null check
        // comes before the count of exactly one file.
        File[] recordings = new File(app.getFilesDir(), "AUDIO").listFiles();
        assertNotNull(recordings);
        assertEquals(1, recordings.length);
    }
}
