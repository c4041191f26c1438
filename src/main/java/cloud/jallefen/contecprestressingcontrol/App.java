package cloud.jallefen.contecprestressingcontrol;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the model classes, which read resources without a view.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
