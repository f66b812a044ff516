package com.google.zxing.qrcode.encoder;

/**
 * Penalty scores used to pick a QR code mask pattern.
 */
final class MaskPenalties {
   /**
    * Weights of rules 1 to 4 in order. N1 is the base score of a long run, N2 is per 2x2 block, N3
    * is per finder-like match and N4 is per 5% step of imbalance.
    */
   private static final int N1 = 3;
   private static final int N2 = 3;
   private static final int N3 = 40;
   private static final int N4 = 10;

   /**
    * Holds only static methods, so no instances are made.
    */
   private MaskPenalties() {
   }

   // Runs of five or more modules of one color, in rows and in columns.
   static int applyMaskPenaltyRule1(ByteMatrix matrix) {
      // Rows and columns are scored separately and summed, so a run lying across the matrix counts
      // in both passes.
      return applyMaskPenaltyRule1Internal(matrix, true) + applyMaskPenaltyRule1Internal(matrix, false);
   }

   // 2x2 blocks of one color.
   static int applyMaskPenaltyRule2(ByteMatrix matrix) {
      // On a matrix one module wide or one module high, the loops do not run and the score is 0.
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int penalty = 0;

      // Both loops stop one short of the edge because each cell is compared with its right, lower
      // and diagonal neighbours.
      for(int y = 0; y < height - 1; ++y) {
         for(int x = 0; x < width - 1; ++x) {
            byte value = array[y][x];
            if (value == array[y][x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
               ++penalty;
            }
         }
      }

      // Each 2x2 block counts 3 points. Overlapping blocks count separately, so a 3x3
      // single-colour area scores 4 blocks, or 12.
      return N2 * penalty;
   }

   // 1:1:3:1:1 finder-like patterns with four light modules on one side.
   static int applyMaskPenaltyRule3(ByteMatrix matrix) {
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();
      int penalty = 0;

      // Every cell is tried as the start of both a horizontal and a vertical pattern.
      for(int y = 0; y < height; ++y) {
         for(int x = 0; x < width; ++x) {
            byte[] rowArray = array[y];
            // The x + 6 bound keeps the seven-module pattern inside the row. The light run may be
            // on either side, and the helper clips its range to the row.
            if (x + 6 < width && rowArray[x] == 1 && rowArray[x + 1] == 0 && rowArray[x + 2] == 1 && rowArray[x + 3] == 1 && rowArray[x + 4] == 1 && rowArray[x + 5] == 0 && rowArray[x + 6] == 1 && (isWhiteHorizontal(rowArray, x - 4, x) || isWhiteHorizontal(rowArray, x + 7, x + 11))) {
               ++penalty;
            }

            // This is the column form of the same test. The y + 6 bound keeps the pattern inside
            // the matrix.
            if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 && (isWhiteVertical(array, x, y - 4, y) || isWhiteVertical(array, x, y + 7, y + 11))) {
               ++penalty;
            }
         }
      }

      // Each match is worth 40, counted separately for horizontal and vertical hits.
      return penalty * N3;
   }

   // True when no dark module lies in [from, to) of the row.
   private static boolean isWhiteHorizontal(byte[] array, int from, int to) {
      // The range is clipped to the row, so a window that starts before 0 or ends past the row
      // only checks the cells that exist. An empty range counts as all light.
      from = Math.max(from, 0);
      to = Math.min(to, array.length);

      for(int i = from; i < to; ++i) {
         if (array[i] == 1) {
            return false;
         }
      }

      return true;
   }

   // True when no dark module lies in rows [from, to) of the column.
   private static boolean isWhiteVertical(byte[][] matrix, int col, int from, int to) {
      // Clipped the same way as the row version, but against the number of rows.
      from = Math.max(from, 0);
      to = Math.min(to, matrix.length);

      for(int i = from; i < to; ++i) {
         if (matrix[i][col] == 1) {
            return false;
         }
      }

      return true;
   }

   // Deviation of the dark module ratio from one half.
   static int applyMaskPenaltyRule4(ByteMatrix matrix) {
      // The matrix must not be empty, because totalCellCount is the divisor below.
      int oneCount = 0;
      byte[][] array = matrix.getArray();
      int width = matrix.getWidth();
      int height = matrix.getHeight();

      for(int y = 0; y < height; ++y) {
         byte[] rowArray = array[y];

         for(int x = 0; x < width; ++x) {
            if (rowArray[x] == 1) {
               ++oneCount;
            }
         }
      }

      int totalCellCount = matrix.getHeight() * matrix.getWidth();
      // This is twice the distance of the dark count from half the cells, so no fractions are
      // needed.
      int deviation = Math.abs(2 * oneCount - totalCellCount);
      // Integer division gives whole 5% steps. For a 21x21 matrix (441 cells) with 150 dark cells:
      // |300-441| = 141, 1410/441 = 3, so the penalty is 30. With 200 dark cells the result is 0.
      return N4 * (deviation * 10 / totalCellCount);
   }

   // Whether the given mask pattern flips the module at (x, y).
   static boolean getDataMaskBit(int pattern, int x, int y) {
      // x and y must be non-negative. With a negative value, % gives a negative result and the
      // tests below change.
      int flip;
      // Patterns are 0 to 7. Here + binds tighter than &, so y + x & 1 means (y + x) & 1. At (1,
      // 1), pattern 0 gives 0 and the module is flipped.
      switch(pattern) {
      case 0:
         flip = y + x & 1;
         break;
      case 1:
         flip = y & 1;
         break;
      case 2:
         flip = x % 3;
         break;
      case 3:
         flip = (y + x) % 3;
         break;
      case 4:
         // At x = 3, y = 1 this is 0 + 1 & 1 = 1, so the module is kept.
         flip = y / 2 + x / 3 & 1;
         break;
      case 5: {
         int temp = y * x;
         // Both terms are non-negative, so the result is 0, meaning the module is flipped, only
         // when y*x is even and also divisible by 3.
         flip = (temp & 1) + temp % 3;
         break;
      }
      case 6: {
         int temp = y * x;
         flip = (temp & 1) + temp % 3 & 1;
         break;
      }
      case 7:
         flip = ((y + x & 1) + y * x % 3 & 1);
         break;
      default:
         // Only patterns 0 to 7 exist. Any other value throws an exception rather than returning a
         // guess.
         throw new IllegalArgumentException("Invalid mask pattern: " + pattern);
      }

      // The module is flipped when the pattern expression evaluates to 0.
      return flip == 0;
   }

   /**
    * With isHorizontal the outer loop walks rows (getHeight()) and the inner loop walks columns (getWidth()).
    * Otherwise the two are swapped.
    */
   private static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean isHorizontal) {
      int lines = isHorizontal ? matrix.getHeight() : matrix.getWidth();
      int lineLength = isHorizontal ? matrix.getWidth() : matrix.getHeight();
      byte[][] array = matrix.getArray();
      int penalty = 0;

      for(int i = 0; i < lines; ++i) {
         // Runs are reset for each line, so a run never continues from the end of one line into
         // the next.
         int runLength = 0;
         // -1 never matches a module value, so the first cell always starts a new run.
         byte prevBit = -1;

         for(int j = 0; j < lineLength; ++j) {
            // The array is indexed [row][column], so the vertical pass swaps the indices.
            byte bit = isHorizontal ? array[i][j] : array[j][i];
            if (bit == prevBit) {
               ++runLength;
            } else {
               if (runLength >= 5) {
                  // A run of 5 scores 3, and each extra module adds 1. A run of 7 scores 5.
                  penalty += N1 + (runLength - 5);
               }

               // A change of color starts a new run of length 1.
               runLength = 1;
               prevBit = bit;
            }
         }

         // A run that reaches the end of the line is never closed inside the loop, so it is scored
         // here.
         if (runLength >= 5) {
            penalty += N1 + (runLength - 5);
         }
      }

      return penalty;
   }
}
