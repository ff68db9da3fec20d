/*
 * Draws an animated light border around the view's edges by rotating a SweepGradient centered in
 * the view and painting it into a ring between an inner and an outer rounded rectangle.
 * onSizeChanged derives the rectangles, the center, the half-diagonal and the rounded-rect paths
 * from the measured size. The setters and start overloads change radii, stroke width, speed or
 * colors and rebuild the paths or shader those values feed. onDraw renders the top and bottom
 * halves separately, so each half can use its own corner radii, and it can black out the area
 * outside the outer rect. After drawing, onDraw advances the rotation so the highlight moves a set
 * distance along an edge per frame rather than a set angle, then calls invalidate to request the
 * next frame.
 */
package com.zendara.voice.translate.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zendara.voice.translate.R;

public class EdgeLightingView extends View {
    // clamp ranges for configurable attributes
    public static final float MIN_WIDTH = 4F;
    public static final float MAX_WIDTH = 50F;
    public static final float MIN_TOP_IN_RADIUS = 0F;
    public static final float MAX_TOP_IN_RADIUS = 60F;
    public static final float MIN_TOP_OUT_RADIUS = 0F;
    public static final float MAX_TOP_OUT_RADIUS = 60F;
    public static final float MIN_BOTTOM_IN_RADIUS = 0F;
    public static final float MAX_BOTTOM_IN_RADIUS = 60F;
    public static final float MIN_BOTTOM_OUT_RADIUS = 0F;
    public static final float MAX_BOTTOM_OUT_RADIUS = 60F;
    public static final int MIN_SPEED = 1;
    public static final int MAX_SPEED = 200;
    /**
     * Attribute order fixes the indices read in the two-argument constructor: 0 baseRotate (read
     * as speed), 1 and 2 bottom in/out radius, 3 and 4 top in/out radius, 5 width, 6
     * isCornerBlack, 7 isInward, 8 isKnockout. Reordering this array changes which attribute each
     * indexed read returns.
     */
    public static final int[] MarqueeSweepGradientView =
            {R.attr.baseRotate,R.attr.effectiveRadiusBottomIn, R.attr.effectiveRadiusBottomOut, R.attr.effectiveRadiusTopIn,
                    R.attr.effectiveRadiusTopOut, R.attr.effectiveWidth, R.attr.isCornerBlack, R.attr.isInward, R.attr.isKnockout};

    /**
     * The half-view rectangle paths are used as DIFFERENCE clips, so each onDraw pass touches only
     * one half of the view.
     */
    public final Path bottomHalfPath = new Path();
    public final RectF bottomHalfRect = new RectF();
    public final Context context;
    /**
     * Shader center used before the first onSizeChanged, which replaces it with the view center
     * and rebuilds the gradient.
     */
    public float centerX = 530F;
    public float centerY = 400F;
    public boolean isCornerBlack;
    public final boolean isKnockout;
    public float viewWidth = 0F;
    public float viewHeight = 0F;
    public ConfigurationChangedListener configurationListener;
    /**
     * Gradient rotation in degrees, advanced in onDraw and reset to 0 once it reaches 360; angle 0
     * of a SweepGradient points along the positive x axis, toward the middle of the right edge.
     */
    public float rotation;

    /**
     * Inner paths are cut out of the gradient fill when isKnockout is set, leaving only the ring;
     * outer paths bound the ring and, with isCornerBlack, mark where the black corners start.
     */
    public final Path topInPath = new Path();
    public final Path bottomInPath = new Path();
    public final Matrix gradientMatrix = new Matrix();
    public SweepGradient sweepGradient;
    /**
     * Divisor for the per-frame step in onDraw, kept in 1..199; a smaller stored value means a
     * bigger step.
     */
    public int speed;
    public int[] colors;
    public final Path topOutPath = new Path();
    public final Path bottomOutPath = new Path();
    public final RectF innerRect = new RectF();
    /**
     * Ring thickness in pixels, set by applyWidth, which both constructors call, so it stays in
     * 5..51.
     */
    public float strokeWidth;
    public final RectF outerRect = new RectF();

    public final Path topHalfPath = new Path();
    public final RectF topHalfRect = new RectF();
    public float radiusTopIn;
    public float radiusTopOut;
    public float radiusBottomIn;
    public float radiusBottomOut;

    /**
     * Per-segment animation state: inTransition is true while the rotation points at the top or
     * bottom edge, frameScale counts frames since the current segment began, and lastAngle holds
     * the previous frame's theta so that only the increment is added to rotation.
     */
    public boolean inTransition = false;
    /**
     * Distance from the view center to a corner, set in onSizeChanged and used as side a in
     * angleFromSides.
     */
    public float diagonal = 0F;
    public float frameScale = 1F;
    public float lastAngle = 0F;
    public final Paint paint;
    public final boolean isInward;
    /**
     * Gap in pixels between the view edge and the inner rect in outward mode, truncated from 10.
     */
    public final int outwardInset;

    /**
     * Sets up a stroke of 5 px, zero radii, an inward ring with knockout and no black corners. The
     * speed is stored as 1, which gives the largest step.
     */
    public EdgeLightingView(Context context) {
        super(context);
        this.context = context;
        speed = MIN_SPEED;

        // applyWidth and dpToPx read context, so context has to be assigned before these calls.
        applyWidth(3f);
        radiusTopIn = dpToPx(MIN_TOP_IN_RADIUS);
        radiusTopOut = dpToPx(MIN_TOP_OUT_RADIUS);
        radiusBottomIn = dpToPx(MIN_BOTTOM_IN_RADIUS);
        radiusBottomOut = dpToPx(MIN_BOTTOM_OUT_RADIUS);

        isInward = true;
        isCornerBlack = false;
        isKnockout = true;

        this.outwardInset = dpToPx(10F);
        this.colors = new int[]{Color.parseColor("#01000000"), Color.parseColor("#01000000")};

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // updateShader sets the shader on paint, so it has to run after paint is created.
        updateShader();

    }

    public EdgeLightingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by index into MarqueeSweepGradientView; each default applies when
        // the layout leaves that attribute out.
        TypedArray ta = context.obtainStyledAttributes(attrs, MarqueeSweepGradientView);
        // Index 0 feeds clampSpeed, so a missing attribute gives 5 and a stored speed of 195.
        clampSpeed(ta.getInt(0, 5));

        // The default width 2 is raised to the minimum 4, giving a 5 px stroke.
        applyWidth(ta.getFloat(5, 2F));
        radiusTopIn = dpToPx(ta.getFloat(3, 0F));
        radiusTopOut = dpToPx(ta.getFloat(4, 0F));
        radiusBottomIn = dpToPx(ta.getFloat(1, 0F));
        radiusBottomOut = dpToPx(ta.getFloat(2, 0F));

        isInward = ta.getBoolean(7, true);
        isCornerBlack = ta.getBoolean(6, true);
        isKnockout = ta.getBoolean(8, true);
        // The TypedArray is released here, so any new attribute read must come before this line.
        ta.recycle();
        this.outwardInset = dpToPx(10F);
        this.colors = new int[]{Color.parseColor("#01000000"), Color.parseColor("#01000000")};

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        updateShader();
    }

    /**
     * law of cosines: given side a, side b and the included angle C (degrees),
     * compute the angle between side a and the third side, i.e. the angle opposite side b (degrees)
     */
    public static float angleFromSides(float a, float b, float cDeg) {
        double cRad = Math.toRadians(cDeg);
        float aSq = a * a, bSq = b * b;
        // Example: a 250, b about 2.42 and C 53.13° give cSide about 248.56 and a result of about
        // 0.44°, the angle at the center swept by moving 2.42 px along an edge from a corner. A b
        // of 0 gives cSide equal to a and a result of 0°.
        double cSide = Math.sqrt(aSq + bSq - Math.cos(cRad) * (2 * a * b));
        return (float) Math.toDegrees(Math.acos((cSide * cSide + aSq - bSq) / 2.0 / (a * cSide)));
    }

    private boolean getIsPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Stores an inverted value because onDraw divides by speed, so a larger input moves the light
     * faster. Input below 1 counts as 1 and stores 199. Input of 200 or above counts as 199 and stores
     * 1. Input 5 stores 195.
     */
    public final void clampSpeed(int value) {
        int v = value;

        // The clamp keeps the stored speed in 1..199, so the divisions by speed in onDraw never
        // divide by zero.
        if (v < MIN_SPEED) {
            v = MIN_SPEED;
        } else if (v >= MAX_SPEED) {
            v = MAX_SPEED - 1;
        }

        speed = MAX_SPEED - v;
    }

    // uses COMPLEX_UNIT_PX, so the value is only truncated to an int
    public final int dpToPx(float dps) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dps, context.getResources().getDisplayMetrics());
    }

    public int[] getColors() {
        return colors;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException on unboxing.
     * No invalidate is needed, because onDraw keeps requesting frames and the change shows on the
     * next one.
     */
    public void isCornerBlack(Boolean value) {
        isCornerBlack = value;
    }


    /**
     * A SweepGradient fixes its center and colors when it is created, so any change to either
     * needs a new instance; the rotation is applied later through its local matrix.
     */
    public final void updateShader() {
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        paint.setShader(sweepGradient);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The listener runs before the superclass handler, and its boolean result is ignored.
        if (configurationListener != null)
            configurationListener.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // --- 1. TOP CORNERS (Static) ---
        canvas.save();
        // Exclude the top outer path and the bottom half
        canvas.clipPath(topOutPath, Region.Op.DIFFERENCE);
        // With both DIFFERENCE clips in place, only the top half outside the outer rounded rect
        // remains: the area past the rounded top corners, plus the strip outside the ring in
        // outward mode.
        canvas.clipPath(bottomHalfPath, Region.Op.DIFFERENCE);

        if (isCornerBlack) {
            // Fill the corners outside the outer rounded rect with black
            canvas.drawColor(Color.BLACK);
        }
        canvas.restore();

        // --- 2. TOP INNER LIGHT (Dynamic/Rotating) ---
        canvas.save();
        if (isKnockout) {
            // Subtract the "hole" so the center of the view stays clear
            canvas.clipPath(topInPath, Region.Op.DIFFERENCE);
        }
        // Clipping away the bottom half confines this pass to the top half, which is why the top
        // can use radiusTopOut while pass 4 uses radiusBottomOut.
        canvas.clipPath(bottomHalfPath, Region.Op.DIFFERENCE);

        // Rotate the gradient around the view center
        gradientMatrix.setRotate(rotation, centerX, centerY);
        // setRotate replaces the matrix rather than adding to it, so the gradient is placed at the
        // absolute rotation each frame without rebuilding the shader.
        sweepGradient.setLocalMatrix(gradientMatrix);

        // Filling the whole outer rect and relying on the inner clip leaves a ring of strokeWidth;
        // with isKnockout false, the whole top half of the rect is filled with gradient.
        canvas.drawRoundRect(outerRect, radiusTopOut, radiusTopOut, paint);
        canvas.restore();

        // --- 3. BOTTOM CORNERS (Static) ---
        canvas.save();
        // Exclude the bottom outer path and the top half
        canvas.clipPath(bottomOutPath, Region.Op.DIFFERENCE);
        // Mirror of pass 1 for the bottom corners.
        canvas.clipPath(topHalfPath, Region.Op.DIFFERENCE);
        if (isCornerBlack) {
            canvas.drawColor(Color.BLACK);
        }
        canvas.restore();

        // --- 4. BOTTOM INNER LIGHT (Dynamic/Rotating) ---
        canvas.save();
        if (isKnockout) {
            canvas.clipPath(bottomInPath, Region.Op.DIFFERENCE);
        }
        canvas.clipPath(topHalfPath, Region.Op.DIFFERENCE);

        // Use the same rotation logic to keep top and bottom synced
        gradientMatrix.setRotate(rotation, centerX, centerY);
        sweepGradient.setLocalMatrix(gradientMatrix);

        canvas.drawRoundRect(outerRect, radiusBottomOut, radiusBottomOut, paint);
        canvas.restore();

        // halfHeightAngle is the angle between the horizontal axis and the line to a corner, and
        // halfWidthAngle is the corner angle against a vertical edge. For a 400x300 view they are
        // 36.87° and 53.13°, and shortFrac is 400/700, about 0.571.
        final double halfHeightAngle = Math.toDegrees(Math.atan((viewHeight / 2F) / (viewWidth / 2F)));
        final float halfWidthAngle = (float) Math.toDegrees(Math.atan((viewWidth / 2F) / (viewHeight / 2F)));
        final float shortFrac = viewWidth / (viewWidth + viewHeight);

        float degNow;
        float theta;

        // atEdge is true when the rotation is within halfHeightAngle of 0°/360° or of 180°, that
        // is, when it points at the left or right edge. Otherwise it points at the top or bottom
        // edge.
        boolean atEdge = (rotation >= 0F && rotation <= halfHeightAngle)
                || (rotation > 360f - halfHeightAngle && rotation < 360f)
                || (rotation > 180f - halfHeightAngle && rotation < 180f + halfHeightAngle);

        // A branch resets frameScale and lastAngle only when it takes over from the other branch,
        // which inTransition records. Because inTransition starts false, the first frame at
        // rotation 0 begins without a reset.
        if (atEdge) {
            // --------  SHORT SEGMENT --------
            if (inTransition) {
                inTransition = false;
                frameScale = 1F;
                lastAngle = 0F;
            }
            // theta is the angle at the center for a run of frameScale steps along a vertical edge
            // from the corner. For a 400x300 view at stored speed 195, one step is (300 + 300 ×
            // 0.571) / 195, about 2.42 px, and the first frame gives a theta of about 0.44°.
            theta = angleFromSides(diagonal, (viewHeight + viewHeight * shortFrac) / speed * frameScale, halfWidthAngle);
            // Subtracting the previous theta turns the growing run into a per-frame increment, so
            // each frame adds the angle for one more step of edge length.
            degNow = theta - lastAngle;

        } else {
            // --------  LONG SEGMENT --------
            if (!inTransition) {
                inTransition = true;
                frameScale = 1F;
                lastAngle = 0F;
            }
            // The top and bottom edges use width / speed as the step and halfHeightAngle as the
            // corner angle. For a 400x300 view at stored speed 195, that is about 2.05 px per
            // frame.
            theta = angleFromSides(diagonal, viewWidth / speed * frameScale, (float) halfHeightAngle);
            degNow = theta - lastAngle;
        }

        // --------  shared bookkeeping --------
        frameScale += 1F;
        // frameScale has just grown by one, so the next frame's theta covers one more step.
        rotation += degNow;
        // use this value next frame
        lastAngle = theta;

        // Any overshoot past 360 is dropped, not carried over, and the new value 0 falls inside
        // the atEdge range.
        if (rotation >= 360F) {
            rotation = 0F;
        }

        // Requesting another draw from inside onDraw keeps the animation running for as long as
        // the view is drawn.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Center-to-corner distance; for a 400x300 view it is 250.
        diagonal = (float) Math.sqrt((viewWidth / 2F) * (viewWidth / 2F) + (viewHeight / 2F) * (viewHeight / 2F));

        // Inward mode puts the ring inside the view edge. A 5 px stroke on a 400x300 view gives an
        // inner rect of 5,5,395,295 and an outer rect of 0,0,400,300.
        if (isInward) {
            innerRect.top = innerRect.left = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;

            outerRect.left = 0F;
            outerRect.top = 0F;
            outerRect.right = getWidth();
            outerRect.bottom = getHeight();
        } else {
            // Outward mode keeps the inner rect outwardInset in and puts the outer rect
            // strokeWidth beyond it. A 5 px stroke puts the outer edge 5 px inside the view, while
            // a 15 px stroke puts it 5 px outside the view.
            innerRect.top = innerRect.left = outwardInset;
            innerRect.right = getWidth() - outwardInset;
            innerRect.bottom = getHeight() - outwardInset;

            outerRect.left = outerRect.top = outwardInset - strokeWidth;
            outerRect.right = getWidth() - (outwardInset - strokeWidth);
            outerRect.bottom = getHeight() - (outwardInset - strokeWidth);
        }
        // Top Half Clip: Left, Top, Right, Bottom/2
        topHalfRect.left = 0f;
        topHalfRect.top = 0f;
        topHalfRect.right = getWidth();
        // The halves split at height / 2, and the four clip passes in onDraw share this split.
        topHalfRect.bottom = getHeight() / 2f;

        // Bottom Half Clip: Left, Bottom/2, Right, Bottom
        bottomHalfRect.left = 0f;
        bottomHalfRect.top = getHeight() / 2f;
        bottomHalfRect.right = getWidth();
        bottomHalfRect.bottom = getHeight();

        this.centerX = getWidth() / 2F;
        this.centerY = getHeight() / 2F;
        // The gradient is rebuilt here because its center is fixed when it is created.
        updateShader();

        // All paths are rebuilt from the new rects with the stored radii, so radius setters called
        // before layout take effect here.
        topInPath.reset();
        topInPath.addRoundRect(innerRect, radiusTopIn, radiusTopIn, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, radiusTopOut, radiusTopOut, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, radiusBottomIn, radiusBottomIn, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, radiusBottomOut, radiusBottomOut, Path.Direction.CW);

        topHalfPath.reset();
        topHalfPath.addRect(topHalfRect, Path.Direction.CW);
        bottomHalfPath.reset();
        bottomHalfPath.addRect(bottomHalfRect, Path.Direction.CW);
    }

    public final void applyWidth(float value) {
        float clampedWidth = value;

        clampedWidth = clampedWidth < MIN_WIDTH ? MIN_WIDTH : clampedWidth > MAX_WIDTH ? MAX_WIDTH : clampedWidth;
        // The value is clamped to 4..50, then 1 is added and the result truncated: 3 gives 5, 20
        // gives 21 and 60 gives 51.
        strokeWidth = dpToPx(clampedWidth + 1f);
    }

    public void setColors(int[] value) {
        // SweepGradient needs at least two colors, so null or a single color falls back to a
        // four-color default; otherwise the caller's own array is stored.
        this.colors = (value == null || value.length <= 1) ? new int[]{Color.WHITE, Color.parseColor("#00D3FF"), Color.parseColor("#ffff5722"), Color.WHITE} : value;
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        paint.setShader(sweepGradient);
        invalidate();
    }

    public void setIsCanDraw(boolean isCanDraw) {
        invalidate();
    }

    /**
     * listener notified when the configuration changes
     */
    public void setOnConfigurationChangedListener(ConfigurationChangedListener listener) {
        this.configurationListener = listener;
    }

    /**
     * All four radii are set at once and all four paths are rebuilt from the current rects. Before
     * the first layout the rects are empty, and onSizeChanged rebuilds the paths later.
     */
    public void setRadius(int value) {
        float v = dpToPx(value);

        radiusTopIn = radiusTopOut = radiusBottomIn = radiusBottomOut = v;

        topInPath.reset();
        topInPath.addRoundRect(innerRect, radiusTopIn, radiusTopIn, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, radiusTopOut, radiusTopOut, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, radiusBottomIn, radiusBottomIn, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, radiusBottomOut, radiusBottomOut, Path.Direction.CW);

        invalidate();
    }

    /**
     * Only the bottom paths are rebuilt, so the top radii and paths stay as they were.
     */
    public void setRadiusBottom(int value) {
        radiusBottomIn = radiusBottomOut = dpToPx(value);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, radiusBottomIn, radiusBottomIn, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, radiusBottomOut, radiusBottomOut, Path.Direction.CW);

        invalidate();
    }

    public void setRadiusBottomIn(int value) {
        radiusBottomIn = dpToPx(value);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, radiusBottomIn, radiusBottomIn, Path.Direction.CW);

        invalidate();
    }

    public void setRadiusBottomOut(int value) {
        radiusBottomOut = dpToPx(value);

        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, radiusBottomOut, radiusBottomOut, Path.Direction.CW);

        invalidate();
    }

    /**
     * Only the top paths are rebuilt, so the bottom radii and paths stay as they were.
     */
    public void setRadiusTop(int value) {
        radiusTopIn = radiusTopOut = dpToPx(value);

        topInPath.reset();
        topInPath.addRoundRect(innerRect, radiusTopIn, radiusTopIn, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, radiusTopOut, radiusTopOut, Path.Direction.CW);

        invalidate();
    }

    public void setRadiusTopIn(int value) {
        radiusTopIn = dpToPx(value);

        topInPath.reset();
        topInPath.addRoundRect(innerRect, radiusTopIn, radiusTopIn, Path.Direction.CW);

        invalidate();
    }

    public void setRadiusTopOut(int value) {
        radiusTopOut = dpToPx(value);

        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, radiusTopOut, radiusTopOut, Path.Direction.CW);

        invalidate();
    }

    /**
     * sets the rotation speed; larger values rotate faster
     */
    public void setSpeed(int value) {
        // Only the divisor changes; frameScale and lastAngle carry on, and the new step size
        // applies from the next frame.
        clampSpeed(value);

        invalidate();
    }

    /**
     * Only the rect that depends on strokeWidth moves, the inner rect in inward mode or the outer
     * rect in outward mode; all four paths are then rebuilt from it.
     */
    public void setWidth(int value) {
        applyWidth(value);

        if (isInward) {
            innerRect.top = innerRect.left = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = outwardInset - strokeWidth;
            outerRect.top = outwardInset - strokeWidth;
            outerRect.right = getWidth() - (outwardInset - strokeWidth);
            outerRect.bottom = getHeight() - (outwardInset - strokeWidth);
        }

        topInPath.reset();
        topInPath.addRoundRect(innerRect, radiusTopIn, radiusTopIn, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, radiusBottomIn, radiusBottomIn, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, radiusTopOut, radiusTopOut, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, radiusBottomOut, radiusBottomOut, Path.Direction.CW);

        invalidate();
    }

    /**
     * Callers implement this to receive configuration changes that the view forwards before
     * handling them itself.
     */
    public interface ConfigurationChangedListener {
        boolean onConfigurationChanged(Configuration newConfig);
    }

    /**
     * Sets speed and colors and rebuilds the gradient at the current center. If called before
     * layout, the gradient uses the default center until onSizeChanged rebuilds it.
     */
    public void start(int speedValue, int[] colors) {
        clampSpeed(speedValue);
        this.colors = (colors == null || colors.length <= 1) ? new int[]{Color.WHITE, Color.parseColor("#00D3FF"), Color.parseColor("#ffff5722"), Color.WHITE} : colors;
        sweepGradient = new SweepGradient(centerX, centerY, this.colors, null);
        paint.setShader(sweepGradient);
        invalidate();
    }

    public void start(float radiusTopIn, float radiusBottomIn, float radiusTopOut, float radiusBottomOut, int width, int speedValue) {
        // dpToPx truncates the float radii to whole pixels.
        this.radiusTopIn = dpToPx(radiusTopIn);
        this.radiusBottomIn = dpToPx(radiusBottomIn);
        this.radiusTopOut = dpToPx(radiusTopOut);
        this.radiusBottomOut = dpToPx(radiusBottomOut);

        topInPath.reset();
        topInPath.addRoundRect(innerRect, this.radiusTopIn, this.radiusTopIn, Path.Direction.CW);

        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, this.radiusTopOut, this.radiusTopOut, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, this.radiusBottomIn, this.radiusBottomIn, Path.Direction.CW);

        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, this.radiusBottomOut, this.radiusBottomOut, Path.Direction.CW);

        // Width is applied after the first path build, so the paths are rebuilt below from
        // the new rect.
        applyWidth(width);

        if (isInward) {
            innerRect.top = innerRect.left = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = outwardInset - strokeWidth;
            outerRect.top = outwardInset - strokeWidth;
            outerRect.right = getWidth() - (outwardInset - strokeWidth);
            outerRect.bottom = getHeight() - (outwardInset - strokeWidth);
        }

        topInPath.reset();
        topInPath.addRoundRect(innerRect, this.radiusTopIn, this.radiusTopIn, Path.Direction.CW);
        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, this.radiusBottomIn, this.radiusBottomIn, Path.Direction.CW);
        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, this.radiusTopOut, this.radiusTopOut, Path.Direction.CW);
        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, this.radiusBottomOut, this.radiusBottomOut, Path.Direction.CW);

        clampSpeed(speedValue);

        invalidate();
    }

    /**
     * Integer-radius variant that applies the width before building the paths once, then passes
     * speed and colors to start(int, int[]), which also rebuilds the gradient and invalidates.
     */
    public void start(int radiusTopIn, int radiusBottomIn, int radiusTopOut, int radiusBottomOut, int width, int speedValue, int[] colors) {
        this.radiusTopIn = dpToPx(radiusTopIn);
        this.radiusBottomIn = dpToPx(radiusBottomIn);
        this.radiusTopOut = dpToPx(radiusTopOut);
        this.radiusBottomOut = dpToPx(radiusBottomOut);

        applyWidth(width);

        if (isInward) {
            innerRect.top = innerRect.left = strokeWidth;
            innerRect.right = getWidth() - strokeWidth;
            innerRect.bottom = getHeight() - strokeWidth;
        } else {
            outerRect.left = outwardInset - strokeWidth;
            outerRect.top = outwardInset - strokeWidth;
            outerRect.right = getWidth() - (outwardInset - strokeWidth);
            outerRect.bottom = getHeight() - (outwardInset - strokeWidth);
        }

        topInPath.reset();
        topInPath.addRoundRect(innerRect, this.radiusTopIn, this.radiusTopIn, Path.Direction.CW);

        topOutPath.reset();
        topOutPath.addRoundRect(outerRect, this.radiusTopOut, this.radiusTopOut, Path.Direction.CW);

        bottomInPath.reset();
        bottomInPath.addRoundRect(innerRect, this.radiusBottomIn, this.radiusBottomIn, Path.Direction.CW);

        bottomOutPath.reset();
        bottomOutPath.addRoundRect(outerRect, this.radiusBottomOut, this.radiusBottomOut, Path.Direction.CW);

        this.start(speedValue, colors);
    }
}
