/*
 * Shows live readings for one machine as a semicircular pressure dial and a horizontal force bar,
 * each painted as a fixed gauge bitmap with a separate needle layer over it that is rotated or
 * redrawn. The view model loads the machine for the id in the arguments and answers through
 * onLoadedMachine, which starts a Handler loop that requests fresh parameters once a second while
 * the fragment is resumed. Each ParametersInfo published through the view model's LiveData is
 * bound to the layout, turns the pressure needle and redraws the force needle. Gauge bitmaps are
 * built only after the first layout pass, since their sizes come from measured view dimensions.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentRealtimeParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.modbus.MachineModbus;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineRealtimeParametersViewModel;

import java.io.File;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MachineRealtimeParametersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MachineRealtimeParametersFragment extends Fragment implements GetMachineCallback {
    // the fragment initialization parameters
    public static final String ARG_MACHINE_ID = "machine_id";
    public static final String ARG_PARAM2 = "param2";

    MachineModbus mMachineModbus;
    /**
     * Id passed to the view model's getMachine; stays 0 when the fragment has no arguments.
     */
    private int mMachineId;
    private String mParam2;
    private Context mContext;

    /**
     * Size of needleLayer, recorded when drawNeedle creates its bitmap.
     */
    int vNeedleHeight;
    int vNeedleWidth;
    Canvas mNeedleCanvas;
    Bitmap mNeedleBitmap;

    /**
     * Size of forceNeedleLayer, recorded on each drawForceNeedle call.
     */
    int vForceNeedleHeight;
    int vForceNeedleWidth;
    Canvas mForceNeedleCanvas;
    Bitmap mForceNeedleBitmap;



    /**
     * Full-scale pressure; the dial labels in drawPressureGauge and the needle angle in
     * rotateGaugeNeedle are both derived from it.
     */
    int maxPressure;
    /**
     * Angle in degrees where the last needle animation ended; the next animation starts here, so
     * the needle moves on from its current place instead of jumping back.
     */
    float currentNeedleAngle;
    /**
     * Machine delivered by onLoadedMachine; polling does not start while this is null.
     */
    Machine bindedMachine;

    private File root;

    private MachineRealtimeParametersViewModel mMachineMaintenanceParametersViewModel;
    private AssetManager assetManager;
    FragmentRealtimeParametersBinding binding;
    /**
     * Created in onCreateView on the main thread, so the polling runnable posted to it runs on the
     * main looper.
     */
    private Handler mHandler;
    MenuItem saveButton;

    public MachineRealtimeParametersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param machineId Id of the machine to show.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MachineRealtimeParametersFragment.
     */
    public static MachineRealtimeParametersFragment newInstance(int machineId, String param2) {
        MachineRealtimeParametersFragment fragment = new MachineRealtimeParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {

            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The gear icon's background must be an AnimationDrawable or the cast throws; binding is
        // already set because onCreateView runs before onStart.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        frameAnimation.start();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_realtime_parameters,
                container, false);
        mMachineMaintenanceParametersViewModel = ViewModelProviders.of(this).get(MachineRealtimeParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_realtime_parameters);

        mContext = getContext();

        // Runs for each ParametersInfo the view model publishes, and only while the view lifecycle
        // is at least started.
        Observer observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo parametersInfo) {
                binding.setParameters(parametersInfo);
                binding.fragmentHeader.setParameters(parametersInfo);
                // Pressure is truncated to an int before the angle is computed.
                if(parametersInfo.getPressureRealtime()!=null) {
                    rotateGaugeNeedle(parametersInfo.getPressureRealtime().intValue());
                }

                if(parametersInfo.getForceActRealtime()!=null && parametersInfo.getForceSetRealtime() !=null) {
                    float currentForcePercentage = (float) (parametersInfo.getForceActRealtime() / parametersInfo.getForceSetRealtime());
                    // Any exception from drawing, such as Bitmap.createBitmap rejecting a zero
                    // size before the layer is measured, is discarded instead of leaving the
                    // observer.
                    try {
                        drawForceNeedle(currentForcePercentage);
                    }catch (Exception e) {

                    }
                }
                parametersInfo.getStatus();
                Log.e("TEST_MODBUS", ""+parametersInfo.getStatus());
            }
        };
        // LiveData delivers only once the view lifecycle owner is started, which is after
        // onCreateView has set maxPressure.
        mMachineMaintenanceParametersViewModel.getData().observe(getViewLifecycleOwner(), observer);
        // This fragment is the callback; the reply arrives in onLoadedMachine, which starts
        // polling.
        mMachineMaintenanceParametersViewModel.getMachine(this, mMachineId);
        mHandler = new Handler();
        // Measured sizes are zero until layout and Bitmap.createBitmap rejects a zero width or
        // height, so all gauge bitmaps are built in the first global layout callback.
        binding.gaugePressure.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the gauges are drawn once, not on every later layout pass.
                binding.gaugePressure.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                drawPressureGauge();
                drawForceGauge();
                drawNeedle();
                // Initial needle positions: pressure 150 gives (149*180)/350 = 76 degrees, and a
                // force fraction of 0 puts the force needle at the bar's left end.
                rotateGaugeNeedle(150);
                drawForceNeedle(0.0f);
            }
        });

        // Set before any layout or observer callback can reach rotateGaugeNeedle, which divides by
        // it.
        maxPressure = 350;
        currentNeedleAngle = 0;
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    void drawPressureGauge() {
        // getContext is null when the fragment is not attached; drawing is skipped then.
        if (mContext!=null) {
            Paint paint = new Paint();
            Rect rectOut = new Rect();
            Rect rectIn = new Rect();

            int w = binding.gaugePressure.getMeasuredWidth();
            int h = binding.gaugePressure.getMeasuredHeight();

            int midX = w/2;
            int midY = h/2;

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            binding.gaugePressure.setImageBitmap(bitmap);
            Canvas canvas = new Canvas(bitmap);

            // Tick lines run from the centre out to this radius, 10 pixels beyond the gray ring's
            // radius of h - 45.
            int innerRadius = h - 35;
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);

            // Circle of radius h - 45 centred on (midX, h), the bottom middle of the view, so only
            // its upper half lies inside the bitmap.
            RectF oval = new RectF(midX-h + 45, 45, midX + h - 45, (2*h) - 45);

            // Draw the arc
            paint.setColor(Color.LTGRAY);
            // The three wedges sweep -90 to -180, -30 to -90 and 0 to -30 degrees, together
            // filling the whole upper half circle in light gray.
            canvas.drawArc(oval, -90, -90, true, paint);


            paint.setColor(Color.LTGRAY);
            canvas.drawArc(oval, -30, -60, true, paint);


            paint.setColor(Color.LTGRAY );
            canvas.drawArc(oval, 0, -30, true, paint);


            paint.setColor(Color.BLACK);
            paint.setTextSize(40f);
            paint.setStrokeWidth(3);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            int lineSize = 4;
            int linePointSize = lineSize*4;

            int majorGaugeNumberSize = 8;
            // With 350 and 8 labels this is 350/7 = 50, so labels run 0, 50, ..., 350.
            int majorStepSize = maxPressure/(majorGaugeNumberSize-1);
            // Four floats per line, x1, y1, x2, y2, as Canvas.drawLines expects.
            float[] f = new float[linePointSize * majorGaugeNumberSize / 2];
            // the mirrored (left side) lines are stored from this index on
            int mirrorOffset = lineSize * (majorGaugeNumberSize - 1);


            // Each pass writes one tick on the right and its mirror on the left, so four passes
            // give eight ticks; the step 0.44879895 rad is one seventh of pi, placing ticks at 0,
            // 1/7, 2/7 and 3/7 of the half turn up from each horizontal side.
            for (int i = 0; i < majorGaugeNumberSize/2; i++) {

                f[i * lineSize] = midX;
                f[i * lineSize + 1] = h; //y1

                f[i * lineSize + 2] = midX + (float)(innerRadius * Math.cos(0.44879895f * i)); //x2
                f[i * lineSize + 3] = h  - (float)(innerRadius * Math.sin(0.44879895f * i));       //y2


                f[i * lineSize + mirrorOffset] = midX;
                f[i * lineSize + 1 + mirrorOffset] = h; //y1

                f[i * lineSize + 2 + mirrorOffset] = midX- (float)(innerRadius * Math.cos(0.44879895f * i));       //x2
                f[i * lineSize + 3 + mirrorOffset] = h - (float)(innerRadius * Math.sin(0.44879895f * i));       //y2



                // Right labels count down from the right horizontal (i = 0 gives 350, i = 3 gives
                // 200) and left labels count up from 0 to 150, so the dial reads 0 at left and 350
                // at right; the alignment makes text extend away from the centre on both sides.
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText((maxPressure-(majorStepSize * (i))) + "",  f[i*lineSize + 2]+ 5, f[i*lineSize + 3] - 5, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText((majorStepSize * (i) + 0) + "",  f[i*lineSize + 2 + mirrorOffset] - 5, f[i*lineSize + 3 + mirrorOffset] - 5, paint);

            }
            canvas.drawLines(f, paint);

            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(1);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            lineSize = 4;
            linePointSize = lineSize*4;

            int minorGaugeNumberSize = 30;
            f = new float[linePointSize * minorGaugeNumberSize / 2];
            mirrorOffset = lineSize * minorGaugeNumberSize;



            for (int i = 0; i < 30; i++) {

                f[i * lineSize] = midX;
                f[i * lineSize + 1] = h; //y1

                f[i * lineSize + 2] = midX + (float)((innerRadius -5) * Math.sin(0.10471976f * i)); //x2
                f[i * lineSize + 3] = h  - (float)((innerRadius -5) * Math.cos(0.10471976f * i));       //y2


                f[i * lineSize + mirrorOffset] = midX;
                f[i * lineSize + 1 + mirrorOffset] = h; //y1

                f[i * lineSize + 2 + mirrorOffset] = midX- (float)((innerRadius -5) * Math.sin(0.10471976f * i));       //x2
                f[i * lineSize + 3 + mirrorOffset] = h - (float)((innerRadius -5) * Math.cos(0.10471976f * i));       //y2

            }

            // Painted last over the wedges and ticks: a half disk of radius h - 95 on the same
            // centre, leaving a gray ring from h - 95 to h - 45 and only the outer part of each
            // tick, from h - 95 to h - 35.
            paint.setColor(getResources().getColor(R.color.background));
            RectF oval2 = new RectF(midX-h + 95, 95, midX + h - 95, (2*h) - 95);
            canvas.drawArc(oval2, 0, -180, true, paint);

        }
    }


    /**
     * Paints the fixed force scale: a bar across the middle 80% of the width in the lower half of
     * the view, split into 12 steps of 10% from 0% to 120%.
     */
    void drawForceGauge() {
        if (mContext!=null) {
            Paint paint = new Paint();
            Rect rectOut = new Rect();
            Rect rectIn = new Rect();

            int w = binding.forceLoadGauge.getMeasuredWidth();
            int h = binding.forceLoadGauge.getMeasuredHeight();

            int midX = w/2;
            int midY = h/2;

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            binding.forceLoadGauge.setImageBitmap(bitmap);
            Canvas canvas = new Canvas(bitmap);

            paint.setStyle(Paint.Style.STROKE);


            canvas.drawRect(w * 0.1f - 1, h * 0.5f, w * 0.9f, h * 1.0f - 1, paint);
            paint.setStyle(Paint.Style.FILL);

            paint.setColor(Color.RED);
            // Bands by step: red 0 to 80% (steps 0-8), yellow 80 to 100% (8-10), green 100 to 120%
            // (10-12); with w = 1200 the bar spans 120 to 1080 and red ends at 120 + 8*960/12 =
            // 760.
            float redCappedLeft = w * 0.1f;
            float redCappedRight = redCappedLeft + 8 * (w * 0.8f) / 12;
            canvas.drawRect(redCappedLeft, h * 0.5f, redCappedRight, h * 1.0f - 1, paint);

            paint.setColor(Color.YELLOW);
            canvas.drawRect(redCappedRight, h * 0.5f, redCappedLeft + 10 * (w * 0.8f) / 12, h * 1.0f - 1, paint);

            paint.setColor(Color.GREEN);
            canvas.drawRect(redCappedLeft + 10 * (w * 0.8f) / 12, h * 0.5f, w * 0.9f - 1, h * 1.0f - 1, paint);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.BLACK);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);

            paint.setTextSize(30f);
            int lineSize = 4;

            int majorGaugeNumberSize = 13;
            float[] f = new float[lineSize * majorGaugeNumberSize];



            // Thirteen major ticks, one per 10%, rising from the bar's top at 0.5h to 0.35h.
            for (int i = 0; i < majorGaugeNumberSize; i++) {

                f[i * lineSize] = i * (w * 0.8f) / (majorGaugeNumberSize - 1) + w * 0.1f; //x1
                f[i * lineSize + 1] = h * 0.5f; //y1

                f[i * lineSize + 2] = f[i * lineSize]; //x2
                f[i * lineSize + 3] = 0.35f * h; //y2


                paint.setTextAlign(Paint.Align.CENTER);
                // Only the two ends carry a percent sign; 10 to 100 are plain numbers and 110 has
                // no label.
                if(i==0) {
                    canvas.drawText((i * 10) + " %", f[i * lineSize + 2], f[i * lineSize + 3] - 5, paint);
                } else if(i==12) {
                    canvas.drawText((i * 10) + " %", f[i * lineSize + 2], f[i * lineSize + 3] - 5, paint);
                } else if(i<11) {
                    canvas.drawText("" + (i * 10), f[i * lineSize + 2], f[i * lineSize + 3] - 5, paint);
                }


            }
            canvas.drawLines(f, paint);

            // One shorter tick per 1% from 0 to 119%; the 120% end is marked only by the major
            // tick.
            int minorGaugeNumberSize = 120;
            f = new float[lineSize * minorGaugeNumberSize];



            for (int i = 0; i < minorGaugeNumberSize; i++) {

                f[i * lineSize] = i * (w * 0.8f) / minorGaugeNumberSize + w * 0.1f; //x1
                f[i * lineSize + 1] = h * 0.5f; //y1

                f[i * lineSize + 2] = f[i * lineSize]; //x2
                f[i * lineSize + 3] = 0.45f * h; //y2

            }

            canvas.drawLines(f, paint);

        }
    }

    /**
     * Each call draws the needle on a fresh bitmap for forceNeedleLayer, which replaces the
     * previous needle rather than erasing it.
     */
    void drawForceNeedle(float percentage) {
        if (mContext!=null) {
            // Clamped to 0..1.2, the range of the scale, so the needle stays on the bar.
            if(percentage>1.2) {
                percentage=1.2f;
            }

            if(percentage<0) {
                percentage=0;
            }

            // Converts the fraction to 10% steps: 0.9 becomes 9.
            percentage*=10;

            Paint paint = new Paint();
            Rect rectOut = new Rect();
            Rect rectIn = new Rect();

            int w = binding.forceNeedleLayer.getMeasuredWidth();
            int h = binding.forceNeedleLayer.getMeasuredHeight();
            vForceNeedleWidth = w;
            vForceNeedleHeight = h;

            int midX = w/2;
            int midY = h/2;

            mForceNeedleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            binding.forceNeedleLayer.setImageBitmap(mForceNeedleBitmap);
            mForceNeedleCanvas = new Canvas(mForceNeedleBitmap);

            paint.setColor(Color.BLACK);


            float[] f = new float[6];
            // Same mapping as the ticks in drawForceGauge: with w = 1000 and 9 steps, x = 100 +
            // 800*9/12 = 700, the 90% tick; the two line up only while both layers share a width.
            f[0] = 0.1f * w + w * 0.8f * percentage / 12; //x1
            f[1] = h; //y1

            f[2] = f[0];  //x2
            f[3] = h * 0.33f; //y2


            paint.setStyle(Paint.Style.FILL);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(5);
            mForceNeedleCanvas.drawLine(f[0], f[1], f[2], f[3], paint);

        }
    }



    /**
     * Draws the pressure needle once, pointing left at the zero mark, as a 20 pixel hub at the
     * bottom centre plus a triangle; later movement rotates the whole needleLayer view instead of
     * redrawing.
     */
    void drawNeedle() {

        Paint paint = new Paint();

        Rect rectOut = new Rect();
        Rect rectIn = new Rect();


        int w = binding.needleLayer.getMeasuredWidth();
        int h = binding.needleLayer.getMeasuredHeight();
        vNeedleWidth = w;
        vNeedleHeight = h;

        int midX = w/2;
        int midY = h/2;

        mNeedleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        binding.needleLayer.setImageBitmap(mNeedleBitmap);
        mNeedleCanvas = new Canvas(mNeedleBitmap);

        int innerRadius = h - 35;
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        RectF oval = new RectF(midX-10, h-20, midX + 10, h);

        mNeedleCanvas.drawOval(oval, paint);

        float[] f = new float[6];
        // The triangle's base runs along x = midX from h - 20 to h (f[5] = innerRadius + 35 equals
        // h), and its tip sits at height h - 10, level with the hub's middle.
        f[0] = midX; //x1
        f[1] = h - 20;

        f[2] = midX - innerRadius;  //x2
        f[3] = h - 10; //y2


        f[4] = midX; //x3
        f[5] = innerRadius + 35; //y3

        Path path = new Path();
        path.moveTo(f[0], f[1]);

        path.lineTo(f[2], f[3]);

        path.lineTo(f[4], f[5]);

        path.lineTo(f[0], f[1]);


        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mNeedleCanvas.drawPath(path, paint);
    }

    /**
     * Degrees clockwise from the left-pointing needle, in integer arithmetic: 150 gives 26820/350
     * = 76, 351 gives 180 at the 350 label; the value is not clamped, so larger pressures turn
     * past the right horizontal.
     */
    void rotateGaugeNeedle(int pressure) {

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        float degree = ((pressure-1) * 180 / maxPressure);
        Matrix matrix = new Matrix();
        matrix.setRotate(10, vNeedleWidth/2, vNeedleHeight);

        // Pivot (0.5, 1) is the view's bottom centre, which matches the dial centre (midX, h) used
        // when drawing.
        final RotateAnimation rotate = new RotateAnimation(
                currentNeedleAngle, degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1
        );
        currentNeedleAngle = degree;
        rotate.setDuration(30);
        // Holds the end angle after the 30 ms animation; without it the view would snap back to
        // the unrotated left position.
        rotate.setFillAfter(true);
        binding.needleLayer.startAnimation(rotate);

    }



    /**
     * Reached through onLoadedMachine; shows the machine in the header and starts polling for it.
     */
    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
        startRepeatingTask();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        // Stops polling while paused; onResume restarts it, which does nothing until a machine has
        // been loaded.
        stopRepeatingTask();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startRepeatingTask();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Both items must exist in the menu, since findItem returns null for a missing id and the
        // following calls would throw.
        saveButton = menu.findItem(R.id.action_save);
        saveButton.setVisible(false).setEnabled(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        super.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadedMachine(final Machine machine) {
        loadMachine(machine);
    }
    /**
     * Each run asks the view model for the bound machine's current parameters, which arrive
     * through the LiveData observer, then posts itself again one second later.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                mMachineMaintenanceParametersViewModel.getMachineRealtimeParameters(bindedMachine);
            } finally {
                mHandler.postDelayed(mStatusChecker, 1000);
            }
        }
    };

    void startRepeatingTask() {
        // The first poll runs at once on the calling thread; bindedMachine must be set because
        // every poll passes it to the view model.
        if(mStatusChecker!=null && bindedMachine!=null) {
            mStatusChecker.run();
        }
    }

    void stopRepeatingTask() {
        // Removes all pending posts of mStatusChecker, ending the loop until startRepeatingTask
        // runs again.
        mHandler.removeCallbacks(mStatusChecker);
    }


}
