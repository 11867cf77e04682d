/*
 * Holds Picasso transformations. Each one crops a source bitmap to a centred square and scales it
 * to a size taken from SC_Main.screenWidth. The half variants then cut one half out of a
 * full-width square. Every key() appends the current time in milliseconds, so a cached result is
 * only matched by a load in that same millisecond, and the transform runs again for each load.
 * SC_Main.screenWidth must be set beforehand and be large enough that every computed size is
 * positive, because a zero width makes the bitmap calls throw.
 */
package app.camera;

import android.graphics.Bitmap;

import com.ralretia.aerok.stampcamera.SC_Main;
import com.squareup.picasso.Transformation;

public class ResizeTransforms {

    /**
     * Square of half the screen width.
     */
    public static Transformation halfSizeSquare = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;

            // Portrait example: a 1080x1920 source becomes a 1080x1080 square starting at y =
            // (1920-1080)/2 = 420, which trims equal bands from the top and bottom.
            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                // Landscape example: 1920x1080 starts at x = 420 with width 1080. A square source
                // skips both branches and keeps the source bitmap itself.
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }
            // With screenWidth 1080 this gives 540x540; filter false means scaling without
            // smoothing.
            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth / 2, SC_Main.screenWidth / 2, false);

            // createScaledBitmap may hand back its input unchanged when the sizes already match,
            // so the source is recycled only when a different bitmap is returned, which keeps the
            // result usable.
            if (resized != source) {
                source.recycle();
            }
            return resized;
        }

    };

    /**
     * Square of three fifths of the screen width.
     */
    public static Transformation threeFifthsSquare = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }
            // The division comes first, so truncation happens before the multiply: 1080 gives
            // 216*3 = 648, and 1082 also gives 648.
            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth / 5 * 3, SC_Main.screenWidth / 5 * 3, false);

            if (resized != source) {
                source.recycle();
            }
            return resized;
        }

    };

    /**
     * Square of one third of the screen width.
     */
    public static Transformation thirdSizeSquare = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }
            // With screenWidth 1080 this gives a 360x360 square.
            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth / 3, SC_Main.screenWidth / 3, false);

            if (resized != source) {
                source.recycle();
            }
            return resized;
        }

    };

    /**
     * Top half of a full-screen-width square.
     */
    public static Transformation topHalfCrop = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;
            Bitmap resultImg;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }

            // Scaling to a full screenWidth square means each half below measures exactly
            // screenWidth/2 on its cut side.
            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth, SC_Main.screenWidth, false);

            // Keeps rows from y = 0, screenWidth wide and screenWidth/2 tall; for 1080 the result
            // is 1080x540.
            resultImg = Bitmap.createBitmap(resized, 0, 0, SC_Main.screenWidth, SC_Main.screenWidth / 2);

            // resultImg is half the height of resized, so it is always a new bitmap and the source
            // is recycled on every call.
            if (resultImg != source) {
                source.recycle();
            }
            return resultImg;
        }

    };

    /**
     * Bottom half of a full-screen-width square.
     */
    public static Transformation bottomHalfCrop = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;
            Bitmap resultImg;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }

            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth, SC_Main.screenWidth, false);

            // Starts at y = screenWidth/2. With an odd width such as 1081, that is y 540 and
            // height 540, which drops the last row.
            resultImg = Bitmap.createBitmap(resized, 0, SC_Main.screenWidth / 2, SC_Main.screenWidth, SC_Main.screenWidth / 2);

            if (resultImg != source) {
                source.recycle();
            }
            return resultImg;
        }

    };

    /**
     * Left half of a full-screen-width square.
     */
    public static Transformation leftHalfCrop = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;
            Bitmap resultImg;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }

            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth, SC_Main.screenWidth, false);

            // Keeps columns from x = 0, screenWidth/2 wide and the full screenWidth tall; for 1080
            // the result is 540x1080.
            resultImg = Bitmap.createBitmap(resized, 0, 0, SC_Main.screenWidth / 2, SC_Main.screenWidth);

            if (resultImg != source) {
                source.recycle();
            }
            return resultImg;
        }

    };

    /**
     * Right half of a full-screen-width square.
     */
    public static Transformation rightHalfCrop = new Transformation() {

        @Override
        public String key() {
            return "resizeTransformation#" + System.currentTimeMillis();
        }
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap squared = source;
            Bitmap resized;
            Bitmap resultImg;

            if (height > width) {
                squared = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);

            } else if (width > height) {
                squared = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
            }

            resized = Bitmap.createScaledBitmap(squared, SC_Main.screenWidth, SC_Main.screenWidth, false);

            // Starts at x = screenWidth/2; for 1080 that is x 540 with width 540, the mirror of
            // leftHalfCrop.
            resultImg = Bitmap.createBitmap(resized, SC_Main.screenWidth / 2, 0, SC_Main.screenWidth / 2, SC_Main.screenWidth);

            if (resultImg != source) {
                source.recycle();
            }
            return resultImg;
        }

    };

}
