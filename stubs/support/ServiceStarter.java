// Stand-in under the invented name support.ServiceStarter for com.microsoft.appcenter.AppCenter's start:
// start(application, services) hands on to the real AppCenter.start.
package support;

import android.app.Application;
import com.microsoft.appcenter.AppCenter;

public class ServiceStarter {
    private static final ServiceStarter instance = new ServiceStarter();

    public static ServiceStarter getInstance() {
        return instance;
    }

    public void start(Application application, Class[] services) {
        AppCenter.start(application, services);
    }
}
