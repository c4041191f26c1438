package cloud.jallefen.contecprestressingcontrol;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cloud.jallefen.contecprestressingcontrol.db.MachineRoomDatabase;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.ui.MachineListActivity;
import cloud.jallefen.contecprestressingcontrol.ui.MachineMenuFragment;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.repo.BackupListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.CompanyInfoRepository;
import cloud.jallefen.contecprestressingcontrol.repo.DbBackupRepository;
import cloud.jallefen.contecprestressingcontrol.repo.JobListRepository;
import cloud.jallefen.contecprestressingcontrol.repo.MachineParametersRepository;
import machine.MachineStandIn;

/**
 * Helpers for tests that run the app against the machine stand-in: start it, seed and read its
 * registers in the app's own encodings, and wait for the app's background work.
 */
public final class MachineTestSupport {
    private MachineTestSupport() {
    }

    /**
     * Forgets the app's singletons, which would otherwise outlive the application of the test
     * that made them: each test starts as a fresh process would.
     */
    public static void resetApp() throws Exception {
        // The requests a test left behind end with it, so that none reaches the next test.
        Field modbus = com.zgkxzx.modbus4And.requset.ModbusReq.class.getDeclaredField("instance");
        modbus.setAccessible(true);
        if (modbus.get(null) != null) {
            Field worker = com.zgkxzx.modbus4And.requset.ModbusReq.class.getDeclaredField("worker");
            worker.setAccessible(true);
            java.util.concurrent.ExecutorService requests = (java.util.concurrent.ExecutorService) worker.get(modbus.get(null));
            requests.shutdownNow();
            requests.awaitTermination(10, TimeUnit.SECONDS);
            modbus.set(null, null);
        }
        Field database = MachineRoomDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((MachineRoomDatabase) database.get(null)).close();
        }
        database.set(null, null);
        for (Class<?> repository : new Class<?>[]{MachineParametersRepository.class, JobListRepository.class,
                BackupListRepository.class, DbBackupRepository.class, CompanyInfoRepository.class}) {
            Field instance = repository.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The file provider keeps the folders of the first application it served.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // The view models' factory keeps the first application it was given.
        Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        MachineParametersRepository.getInstance(RuntimeEnvironment.getApplication()).getLiveData();
    }

    /** Runs work off the main thread, as the app's repositories do, and returns its result. */
    public static <T> T inBackground(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    /** Saves a machine reached at the address, as the add form would, and returns it with its id. */
    public static Machine saveMachine(String name, String serialNumber, String address) throws Exception {
        final Machine machine = new Machine(0, serialNumber, address, address, "", name, false, true);
        final MachineRoomDatabase database = MachineRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        inBackground(() -> {
            database.machineDao().insert(machine);
            return null;
        });
        return inBackground(() -> database.machineDao().getMachineByID(1));
    }

    /**
     * Installs the content providers of the manifest, as Android does before the first activity
     * starts (Robolectric leaves them out).
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Starts the app from its launcher activity. */
    public static MachineListActivity launch() throws Exception {
        installProviders();
        MachineListActivity activity = Robolectric.buildActivity(MachineListActivity.class).setup().get();
        run(300);
        return activity;
    }

    /** Taps the first machine of the list and waits for its menu to read the machine. */
    public static MachineMenuFragment openFirstMachine(MachineListActivity activity) throws Exception {
        final ViewGroup list = activity.findViewById(R.id.machineListRecyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        waitUntil(() -> activity.getCurrentScreen() instanceof MachineMenuFragment
                && activity.findViewById(R.id.loadingProgressBar).getVisibility() != View.VISIBLE);
        return (MachineMenuFragment) activity.getCurrentScreen();
    }

    /** Types the answer into the dialog on screen and confirms it. */
    public static void answer(String text) throws Exception {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) latestDialog();
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText(text);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        run(300);
    }

    /**
     * Opens the first saved machine, logs in with the initialization password (the highest
     * level) and taps the card.
     */
    public static MachineListActivity openCard(final int cardId) throws Exception {
        final MachineListActivity activity = launch();
        openFirstMachine(activity);
        activity.findViewById(R.id.loginCard).performClick();
        answer("<INITIAL_ADMIN_PASSWORD>");
        waitUntil(() -> activity.findViewById(cardId).getVisibility() == View.VISIBLE);
        activity.findViewById(cardId).performClick();
        run(300);
        return activity;
    }

    /** What the screen on top shows. */
    public static String shown(MachineListActivity activity) {
        return screenText(activity.findViewById(R.id.fragment_container));
    }

    /** Taps the action bar item, as a user would. */
    public static void clickMenu(MachineListActivity activity, int itemId) throws Exception {
        activity.invalidateOptionsMenu();
        run(100);
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(itemId);
        run(300);
    }

    /** Types the text into the field (a TextInputLayout or an EditText) found by its id. */
    public static void type(View root, int id, String text) {
        View field = root.findViewById(id);
        if (field instanceof com.google.android.material.textfield.TextInputLayout) {
            field = ((com.google.android.material.textfield.TextInputLayout) field).getEditText();
        }
        ((TextView) field).setText(text);
    }

    public static MachineStandIn startMachine() throws Exception {
        MachineStandIn machine = new MachineStandIn(Files.createTempDirectory("machine").toFile());
        machine.start(502, 21);
        return machine;
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds. Frames are drawn
     * as the looper's clock advances, so that endless animations (the header's gear, progress
     * bars) do not keep the looper busy.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        ShadowChoreographer.setPaused(true);
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Boolean done;
            try {
                done = condition.call();
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                done = false;
            }
            if (Boolean.TRUE.equals(done)) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Lets the app run for the given time, drawing frames as a device would. */
    public static void run(final long millis) throws Exception {
        final long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    public static void seed(MachineStandIn machine, int[] register, Short[] values) {
        for (int i = 0; i < values.length; i++) {
            machine.setRegister(register[0] + i, values[i]);
        }
    }

    public static void seedText(MachineStandIn machine, int[] register, String text) {
        seed(machine, register, ParametersInfo.getStringParameterShortArray(text, register));
    }

    public static void seedInt(MachineStandIn machine, int[] register, int value) {
        seed(machine, register, ParametersInfo.getShortIntParameterShortArray(value, register));
    }

    public static void seedDouble(MachineStandIn machine, int[] register, double value) {
        seed(machine, register, ParametersInfo.getDoubleParameterShortArray(value, register));
    }

    public static short[] read(MachineStandIn machine, int[] register) {
        short[] values = new short[register[1]];
        for (int i = 0; i < values.length; i++) {
            values[i] = (short) machine.getRegister(register[0] + i);
        }
        return values;
    }

    public static String readText(MachineStandIn machine, int[] register) {
        return ParametersInfo.toString(read(machine, register));
    }

    public static Double readDouble(MachineStandIn machine, int[] register) {
        return ParametersInfo.toDouble(read(machine, register));
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every visible text on the screen, one a line. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
