/*
 * Application subclass that initializes JPush and PreferenceUtil with the application context,
 * right after the base Application setup.
 */
package ffno;

import cn.jpush.android.api.JPushInterface;

import net.pelronix.lottery.common.common.app.Application;
import net.pelronix.lottery.common.utils.PreferenceUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
        PreferenceUtil.init(this);
    }


}
