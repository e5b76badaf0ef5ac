import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public final class LoveMeterCanvas extends GameCanvas implements Runnable {
   private static int screenWidth = 240;
   private static int screenHeight = 320;
   private static final Font smallFont;
   private static final Font titleFont;
   private static Askmetre midlet;
   private static Thread thread = null;
   private static int screenState;
   private static int frameTick = 0;
   private static int blinkTick = 0;
   private static int heartX = 0;
   private static int arrowX = 0;
   private int returnState = 0;
   private int pendingState = 0;
   private String profileRecord;
   private boolean personalityMode = false;
   private Image titleBanner;
   private Image headerBanner;
   private Image arrowImage;
   private Image waitImage;
   private Image gaugeEmptyImage;
   private Image gaugeFullImage;
   private Sprite arrowSprite;
   private Sprite heartSprite;
   private static SoundManager soundManager = null;
   private static String[] numerologyGroups;
   private static long startTime;
   private String firstName = "";
   private String secondName = "";
   private int focusIndex = 0;
   private String[] firstFields = new String[15];
   private String[] secondFields = new String[15];
   private boolean fieldsInvalid = false;
   private int[][] compatibilityTable = new int[12][11];
   private String[] signNames;
   private String[] partnerSignNames;
   private String[] signDates;
   private int signIndex = 0;
   private int partnerSignIndex = 0;
   private String[] genders;
   private String profileName = "";
   private int profileSlot = 1;
   private int genderIndex = 0;
   private String[] eyeColors;
   private String[] hairColors;
   private String[] bodyTypes;
   private int eyeIndex = 0;
   private int hairIndex = 0;
   private int bodyIndex = 2;
   private int heightValue = 170;
   private int weightValue = 70;
   private String[] religions;
   private String[] educations;
   private String[] incomes;
   private int religionIndex = 0;
   private int educationIndex = 2;
   private int incomeIndex = 1;
   private String[] maritalStatuses;
   private String[] relationshipStatuses;
   private int maritalIndex = 0;
   private int relationshipIndex = 0;
   private boolean ownProfileDone = false;
   private boolean partnerProfileDone = false;
   private static char[] keyChars;
   private int charCursor = 0;
   private char selectedChar = 0;
   private int repeatCount = 0;
   private char[] typedChars = new char[10];
   private String typedText = new String();
   private int typedLength = 0;
   private String inputTitle = "";
   private static String[] monthNames;
   private int dateField = 0;
   private int birthDay = 1;
   private int birthMonth = 0;
   private int birthYear = 1980;
   private int score = 0;
   private int animatedScore = 0;
   private String[] scoreMessages;
   private boolean scoreAnimating = false;
   private static int screenId;
   private static Image splashImage = null;
   private static String[] menuItems = null;
   private static int menuKind = 0;
   private static int menuIndex = 0;
   private static final String[] mainMenuItems;

   private static final String[] gameMenuItems;
   private static Image backgroundImage = null;
   private static int listKind;
   private static int listPage;
   private static int linesPerPage;
   private static int lineSpacing = 15;
   private static int listY = 35;
   private static String[] listLines = null;
   private static String[] rulesLines;
   private static String[] aboutLines;
   private static String[] infoLines;
   private static boolean painted = false;
   private static int keyHeld;
   private static int keyPressedBits;
   private int lastDigit = 0;
   private int pendingDigit;
   private static final Image digitFont = loadImage("/sayi.png");
   private static int licenseStatus;

   public LoveMeterCanvas(Askmetre askmetre) {
      super(false);
      midlet = askmetre;
      this.setFullScreenMode(true);
      soundManager = new SoundManager();
      screenState = 800;
      screenId = 801;
      blinkTick = 0;
      this.signNames = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
      this.partnerSignNames = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
      this.signDates = new String[]{"21 March - 20 April", "21 April - 21 May", "22 May - 21 June", "22 June - 23 July", "24 July - 23 August", "24 August - 23 September", "24 September - 22 October", "23 October - 22 November", "23 November - 22 December", "23 December - 20 January", "21 January - 19 February", "20 February - 20 March"};
      this.genders = new String[]{"Male", "Female"};
      this.eyeColors = new String[]{"Black", "Blue", "Brown", "Green", "Hazel", "Another"};
      this.hairColors = new String[]{"Auburn", "Black", "Blonde", "Light Brown", "Dark Brown", "White/Grey"};
      this.bodyTypes = new String[]{"Thin", "Normal", "Athletic", "Buxom", "Fat", "Wide"};
      this.religions = new String[]{"Islam", "Atheist", "Buddhist", "Christian", "Hindu", "Jewish", "Other"};
      this.educations = new String[]{"Primary", "Secondary", "High School", "2-year degree", "University", "Doctorate"};
      this.incomes = new String[]{"Poor", "Normal", "High"};
      this.maritalStatuses = new String[]{"Single", "Married", "Widow", "Seperated"};
      this.relationshipStatuses = new String[]{"Dating", "Relationship", "Marriage", "Religinious Marriage", "Pen Friend"};
      this.scoreMessages = new String[]{"Zero ...", "Time to Part Company...", "Not Good...", "Think Again", "So So! Go On", "Could Be Better", "Nearly Good", "Good", "Very Good", "Very Very Good", "Woww! Excellent"};
      // Zodiac table: the column in the first sign's row that holds the partner's sign is the score in tens
      this.compatibilityTable[11][10] = 3;
      this.compatibilityTable[11][9] = 7;
      this.compatibilityTable[11][8] = 9;
      this.compatibilityTable[11][7] = 10;
      this.compatibilityTable[11][6] = 0;
      this.compatibilityTable[11][5] = 1;
      this.compatibilityTable[11][4] = 4;
      this.compatibilityTable[11][3] = 6;
      this.compatibilityTable[11][2] = 2;
      this.compatibilityTable[11][1] = 5;
      this.compatibilityTable[11][0] = 8;
      this.compatibilityTable[10][10] = 2;
      this.compatibilityTable[10][9] = 6;
      this.compatibilityTable[10][8] = 8;
      this.compatibilityTable[10][7] = 9;
      this.compatibilityTable[10][6] = 11;
      this.compatibilityTable[10][5] = 0;
      this.compatibilityTable[10][4] = 3;
      this.compatibilityTable[10][3] = 5;
      this.compatibilityTable[10][2] = 1;
      this.compatibilityTable[10][1] = 4;
      this.compatibilityTable[10][0] = 7;
      this.compatibilityTable[9][10] = 1;
      this.compatibilityTable[9][9] = 5;
      this.compatibilityTable[9][8] = 10;
      this.compatibilityTable[9][7] = 11;
      this.compatibilityTable[9][6] = 7;
      this.compatibilityTable[9][5] = 8;
      this.compatibilityTable[9][4] = 2;
      this.compatibilityTable[9][3] = 4;
      this.compatibilityTable[9][2] = 0;
      this.compatibilityTable[9][1] = 3;
      this.compatibilityTable[9][0] = 6;
      this.compatibilityTable[8][10] = 0;
      this.compatibilityTable[8][9] = 4;
      this.compatibilityTable[8][8] = 9;
      this.compatibilityTable[8][7] = 10;
      this.compatibilityTable[8][6] = 6;
      this.compatibilityTable[8][5] = 7;
      this.compatibilityTable[8][4] = 1;
      this.compatibilityTable[8][3] = 3;
      this.compatibilityTable[8][2] = 11;
      this.compatibilityTable[8][1] = 2;
      this.compatibilityTable[8][0] = 5;
      this.compatibilityTable[7][10] = 11;
      this.compatibilityTable[7][9] = 3;
      this.compatibilityTable[7][8] = 8;
      this.compatibilityTable[7][7] = 9;
      this.compatibilityTable[7][6] = 5;
      this.compatibilityTable[7][5] = 6;
      this.compatibilityTable[7][4] = 0;
      this.compatibilityTable[7][3] = 2;
      this.compatibilityTable[7][2] = 10;
      this.compatibilityTable[7][1] = 1;
      this.compatibilityTable[7][0] = 4;
      this.compatibilityTable[6][10] = 1;
      this.compatibilityTable[6][9] = 5;
      this.compatibilityTable[6][8] = 10;
      this.compatibilityTable[6][7] = 11;
      this.compatibilityTable[6][6] = 7;
      this.compatibilityTable[6][5] = 8;
      this.compatibilityTable[6][4] = 2;
      this.compatibilityTable[6][3] = 4;
      this.compatibilityTable[6][2] = 0;
      this.compatibilityTable[6][1] = 3;
      this.compatibilityTable[6][0] = 9;
      this.compatibilityTable[5][10] = 1;
      this.compatibilityTable[5][9] = 9;
      this.compatibilityTable[5][8] = 2;
      this.compatibilityTable[5][7] = 3;
      this.compatibilityTable[5][6] = 11;
      this.compatibilityTable[5][5] = 0;
      this.compatibilityTable[5][4] = 6;
      this.compatibilityTable[5][3] = 8;
      this.compatibilityTable[5][2] = 10;
      this.compatibilityTable[5][1] = 4;
      this.compatibilityTable[5][0] = 7;
      this.compatibilityTable[4][10] = 8;
      this.compatibilityTable[4][9] = 9;
      this.compatibilityTable[4][8] = 5;
      this.compatibilityTable[4][7] = 6;
      this.compatibilityTable[4][6] = 2;
      this.compatibilityTable[4][5] = 3;
      this.compatibilityTable[4][4] = 0;
      this.compatibilityTable[4][3] = 11;
      this.compatibilityTable[4][2] = 7;
      this.compatibilityTable[4][1] = 10;
      this.compatibilityTable[4][0] = 1;
      this.compatibilityTable[3][10] = 7;
      this.compatibilityTable[3][9] = 11;
      this.compatibilityTable[3][8] = 4;
      this.compatibilityTable[3][7] = 5;
      this.compatibilityTable[3][6] = 1;
      this.compatibilityTable[3][5] = 2;
      this.compatibilityTable[3][4] = 8;
      this.compatibilityTable[3][3] = 10;
      this.compatibilityTable[3][2] = 0;
      this.compatibilityTable[3][1] = 6;
      this.compatibilityTable[3][0] = 9;
      this.compatibilityTable[2][10] = 6;
      this.compatibilityTable[2][9] = 10;
      this.compatibilityTable[2][8] = 3;
      this.compatibilityTable[2][7] = 4;
      this.compatibilityTable[2][6] = 0;
      this.compatibilityTable[2][5] = 1;
      this.compatibilityTable[2][4] = 7;
      this.compatibilityTable[2][3] = 9;
      this.compatibilityTable[2][2] = 11;
      this.compatibilityTable[2][1] = 5;
      this.compatibilityTable[2][0] = 8;
      this.compatibilityTable[1][10] = 5;
      this.compatibilityTable[1][9] = 9;
      this.compatibilityTable[1][8] = 2;
      this.compatibilityTable[1][7] = 3;
      this.compatibilityTable[1][6] = 11;
      this.compatibilityTable[1][5] = 0;
      this.compatibilityTable[1][4] = 6;
      this.compatibilityTable[1][3] = 8;
      this.compatibilityTable[1][2] = 10;
      this.compatibilityTable[1][1] = 4;
      this.compatibilityTable[1][0] = 7;
      this.compatibilityTable[0][10] = 4;
      this.compatibilityTable[0][9] = 8;
      this.compatibilityTable[0][8] = 1;
      this.compatibilityTable[0][7] = 2;
      this.compatibilityTable[0][6] = 10;
      this.compatibilityTable[0][5] = 11;
      this.compatibilityTable[0][4] = 5;
      this.compatibilityTable[0][3] = 7;
      this.compatibilityTable[0][2] = 3;
      this.compatibilityTable[0][1] = 6;
      this.compatibilityTable[0][0] = 9;
      if (soundManager.loadSetting("ses").compareTo("1") == 0) {
         soundManager.playMusic();
      }

      backgroundImage = loadImage("/standart-ekran.png");
      this.titleBanner = loadImage("/ust_baslik.png");
      this.headerBanner = loadImage("/extra_baslik.png");
      this.arrowImage = loadImage("/yon_gosteren.png");
      this.waitImage = loadImage("/bekleme_animasyon.png");
      this.heartSprite = new Sprite(this.waitImage, 90, 74);
      this.arrowSprite = new Sprite(this.arrowImage, 35, 13);
      arrowX = (screenWidth - 35) / 2;
      heartX = (screenWidth - 90) / 2;
   }

   // Sums the letter group values of a name and reduces it to one digit, keeping 11 and 22
   private static int nameNumerology(int mode, String name) {
      int sum = 0;

      int temp;
      int index;
      for(temp = 0; temp < name.length(); ++temp) {
         for(index = 0; index < 9; ++index) {
            if (numerologyGroups[index].indexOf(name.substring(temp, temp + 1)) > -1) {
               sum += index + 1;
            }
         }
      }

      if (sum != 11 && sum != 22) {
         if (sum > 9) {
            temp = sum;
            sum = 0;

            for(index = 0; index < String.valueOf(temp).length(); ++index) {
               sum += Integer.parseInt(String.valueOf(temp).substring(index, index + 1));
            }
         }

         if (sum > 9) {
            temp = sum;
            sum = 0;

            for(index = 0; index < String.valueOf(temp).length(); ++index) {
               sum += Integer.parseInt(String.valueOf(temp).substring(index, index + 1));
            }
         }
      }

      return sum;
   }

   // Packs the current profile into a fixed-width 33-character record
   private void buildProfileRecord() {
      int length;
      if (profileName.length() < 11) {
         this.profileRecord = profileName;

         for(length = profileName.length(); length < 10; ++length) {
            this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(" ").toString();
         }
      } else if (profileName.length() == 10) {
         this.profileRecord = profileName;
      }

      if (birthDay < 10) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append("0").append(String.valueOf(birthDay)).toString();
      } else if (birthDay > 9) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(birthDay)).toString();
      }

      if (birthMonth < 9) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append("0").append(String.valueOf(birthMonth + 1)).toString();
      } else if (birthMonth > 8) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(birthMonth + 1)).toString();
      }

      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(birthYear)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(genderIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(eyeIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(hairIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(heightValue)).toString();
      if (weightValue > 9 && weightValue < 100) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append("0").append(String.valueOf(weightValue)).toString();
      } else if (weightValue > 99 && weightValue < 1000) {
         this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(weightValue)).toString();
      }

      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(bodyIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(religionIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(educationIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(incomeIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(maritalIndex)).toString();
      this.profileRecord = new StringBuffer(String.valueOf(this.profileRecord)).append(String.valueOf(relationshipIndex)).toString();
   }

   private void drawNameScreen(Graphics g) {
      int key = this.getKeyStates();
      clearKeyStates();
      g.drawImage(backgroundImage, 0, 0, 20);
      g.drawImage(this.titleBanner, 4, 6, 20);
      g.setFont(titleFont);
      g.setColor(14803445);
      g.drawString("L O V E   M E T E R", screenWidth / 2, 7, 17);
      g.setFont(smallFont);
      g.drawString(this.inputTitle, screenWidth / 2, 40, 17);
      g.setColor(16773120);
      LoveMeterCanvas canvas = this;
      g.setFont(smallFont);
      if (canvas.pendingDigit != 0) {
         // Number keys jump to their letter group and cycle through it on repeated presses
         switch(canvas.pendingDigit) {
         case KEY_NUM2:
            canvas.charCursor = 0;
            break;
         case KEY_NUM3:
            canvas.charCursor = 4;
            break;
         case KEY_NUM4:
            canvas.charCursor = 7;
            break;
         case KEY_NUM5:
            canvas.charCursor = 12;
            break;
         case KEY_NUM6:
            canvas.charCursor = 15;
            break;
         case KEY_NUM7:
            canvas.charCursor = 19;
            break;
         case KEY_NUM8:
            canvas.charCursor = 24;
            break;
         case KEY_NUM9:
            canvas.charCursor = 28;
         }

         if (canvas.lastDigit == 0) {
            canvas.lastDigit = canvas.pendingDigit;
         } else if (canvas.lastDigit != canvas.pendingDigit) {
            canvas.repeatCount = 0;
            canvas.lastDigit = canvas.pendingDigit;
         } else {
            ++canvas.repeatCount;
         }

         switch(canvas.pendingDigit) {
         case KEY_NUM0:
         case KEY_NUM1:
            break;
         case KEY_NUM2:
            canvas.repeatCount %= 4;
            canvas.charCursor += canvas.repeatCount;
            break;
         case KEY_NUM3:
         case KEY_NUM5:
         default:
            canvas.repeatCount %= 3;
            canvas.charCursor += canvas.repeatCount;
            break;
         case KEY_NUM4:
            canvas.repeatCount %= 4;
            canvas.charCursor += canvas.repeatCount;
            break;
         case KEY_NUM6:
            canvas.repeatCount %= 4;
            canvas.charCursor += canvas.repeatCount;
            break;
         case KEY_NUM7:
            canvas.repeatCount %= 5;
            if (canvas.repeatCount == 5) {
               canvas.charCursor = 22;
            } else {
               canvas.charCursor += canvas.repeatCount;
            }
            break;
         case KEY_NUM8:
            canvas.repeatCount %= 4;
            canvas.charCursor += canvas.repeatCount;
            break;
         case KEY_NUM9:
            canvas.repeatCount %= 4;
            canvas.charCursor += canvas.repeatCount;
         }

         canvas.pendingDigit = 0;
      } else if ((key & LEFT_PRESSED) != 0) {
         if (canvas.charCursor > 0) {
            --canvas.charCursor;
         }
      } else if ((key & RIGHT_PRESSED) != 0) {
         if (canvas.charCursor < 33) {
            ++canvas.charCursor;
         }
      } else if ((key & UP_PRESSED) != 0) {
         if (canvas.charCursor > 8) {
            canvas.charCursor -= 9;
         }
      } else if ((key & DOWN_PRESSED) != 0) {
         if (canvas.charCursor < 33) {
            canvas.charCursor += 9;
         }

         if (canvas.charCursor > 33) {
            canvas.charCursor = 33;
         }
      } else {
         if ((key & 512) != 0 && canvas.typedText.length() > 0) {
            if (canvas.returnState == 400) {
               if (canvas.focusIndex == 0) {
                  firstName = canvas.typedText;
               } else if (canvas.focusIndex == 1) {
                  secondName = canvas.typedText;
               }
            }

            screenState = canvas.returnState;
            canvas.returnState = 0;
            return;
         }

         if ((key & FIRE_PRESSED) != 0) {
            canvas.selectedChar = keyChars[canvas.charCursor];
            if (canvas.selectedChar == '*') {
               if (canvas.typedText == "") {
                  return;
               }

               if (canvas.returnState == 400) {
                  if (canvas.focusIndex == 0) {
                     firstName = canvas.typedText;
                  } else if (canvas.focusIndex == 1) {
                     secondName = canvas.typedText;
                  }
               }

               screenState = canvas.returnState;
               canvas.returnState = 0;
               return;
            }

            if (canvas.selectedChar == '-') {
               canvas.selectedChar = '\u0000';
               if (canvas.typedText.length() > 0) {
                  --canvas.typedLength;
                  if (canvas.typedText.length() == 1) {
                     canvas.typedText = "";
                  } else {
                     canvas.typedText = canvas.typedText.substring(0, canvas.typedText.length() - 1);
                  }

                  canvas.typedChars = new char[10];

                  for(int i = 0; i < canvas.typedText.length(); ++i) {
                     canvas.typedChars[i] = canvas.typedText.charAt(i);
                  }
               }
            } else if (canvas.typedText.length() < 10 && canvas.selectedChar != '-') {
               canvas.typedChars[canvas.typedText.length()] = canvas.selectedChar;
               ++canvas.typedLength;
               canvas.typedText = new StringBuffer(String.valueOf(canvas.typedText)).append(canvas.typedChars[canvas.typedText.length()]).toString();
            }
         } else if ((key & 1024) != 0) {
            canvas.selectedChar = 0;
            if (canvas.typedText.length() <= 0) {
               openSplash(0);
               return;
            }

            --canvas.typedLength;
            if (canvas.typedText.length() == 1) {
               canvas.typedText = "";
            } else {
               canvas.typedText = canvas.typedText.substring(0, canvas.typedText.length() - 1);
            }

            canvas.typedChars = new char[10];

            for(int i = 0; i < canvas.typedText.length(); ++i) {
               canvas.typedChars[i] = canvas.typedText.charAt(i);
            }
         }
      }

      g.drawImage(canvas.headerBanner, screenWidth / 2, 82, 17);
      drawKeyboard(g);
      g.setColor(16767488);
      g.setFont(smallFont);
      g.setFont(smallFont);
      g.setColor(14731638);
      g.drawString(canvas.typedText, screenWidth / 2 - 5 * g.getFont().charWidth('O'), 88, 20);
      g.setFont(smallFont);
      g.setColor(16777215);
      g.drawString("Choose", screenWidth / 2, screenHeight - 18, 17);
      g.setFont(smallFont);
      g.setColor(16777215);
      g.drawString("OK", 5, screenHeight - 17, 20);
      if (canvas.typedText.length() > 0) {
         g.drawString("Del", screenWidth - 30, screenHeight - 17, 20);
      } else {
         g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
      }

   }

   private void drawKeyboard(Graphics g) {
      g.setFont(smallFont);
      LoveMeterCanvas m = this;
      int i = 0;
      int row = 0;

      while(row < 4) {
         int j = 0;

         while(true) {
            if (j < 9 && (row != 3 || j != 7)) {
               if (m.charCursor == i) {
                  g.setColor(16711680);
                  g.fillRect(45 + j * 10, 117 + row * g.getFont().getHeight(), g.getFont().charWidth('W') + 1, g.getFont().getHeight() + 1);
               }

               String s = (new StringBuffer()).append(keyChars[i]).toString();
               g.setColor(16777215);
               if (row == 3 && j == 6) {
                  g.drawString(s, 47 + j * 10, 118 + row * g.getFont().getHeight(), 20);
               } else {
                  g.drawString(s, 46 + j * 10, 118 + row * g.getFont().getHeight(), 20);
               }

               ++j;
               ++i;
               continue;
            }

            ++row;
            break;
         }
      }

      g.setColor(16777215);
   }

   private static int letterSum(String name) {
      int sum = 0;

      int num;
      for(int i = 0; i < name.length(); ++i) {
         num = name.charAt(i);
         if (num >= 65 && num <= 90) {
            num -= 64;
         } else if (num >= 97 && num <= 122) {
            num -= 96;
         } else {
            num = 0;
         }

         sum = (sum + num * i) % 10;
      }

      return sum + 1;
   }

   private void drawStateScreen(Graphics g) {
      int key = this.getKeyStates();
      if (blinkTick > 30 && screenId < 850) {
         switch(screenId) {
         case 801:
            openSplash(0);
            return;
         default:
            break;
         }
      } else if ((key & 512) != 0 || (key & FIRE_PRESSED) != 0) {
         switch(screenId) {
         case 851:
            openSplash(0);
            clearKeyStates();
            break;
         default:
            break;
         }
      }

      g.setColor(0);
      g.fillRect(0, 0, screenWidth, screenHeight);
      Image image;
      switch(screenId) {
      case 801:
         g.setColor(16048132);
         g.fillRect(0, 0, screenWidth, screenHeight);
         image = loadImage("/pikomo176.png");
         g.drawImage(image, (screenWidth - image.getWidth()) / 2, (screenHeight - image.getHeight()) / 2, 20);
         if (licenseStatus == -1) {
            String games = "";
            String game;

            for(int i = 1; (game = midlet.getAppProperty((new StringBuffer("OYUN-")).append(i).toString())) != null; ++i) {
               games = new StringBuffer(String.valueOf(games)).append(game).toString();
            }

            String publisherNo = midlet.getAppProperty("PUBLISHERNO");
            String publisherKey = midlet.getAppProperty("PUBLISHERKEY");
            String appType = midlet.getAppProperty("APPTYPE");
            if (appType == null) {
               licenseStatus = 0;
            }

            checkLicense(new StringBuffer(String.valueOf(games)).append(publisherNo).toString(), publisherKey, appType);
            if (licenseStatus == -1) {
               licenseStatus = 0;
            }
         }

         System.gc();
         break;
      case 851:
         g.setColor(15954977);
         g.fillRect(0, 0, screenWidth, screenHeight);
         g.drawString("Tu\ufffd bekleme ekran\ufffd", screenWidth / 2, screenHeight / 2, 3);
      }

   }

   private static void openSplash(int index) {
      screenState = 100;
      if (splashImage == null) {
         splashImage = loadImage("/splash.png");
      }

      menuItems = mainMenuItems;
      menuKind = 0;
   }

   private static final void openListScreen(int kind) {
      screenState = 200;
      listKind = kind;
      listPage = 0;
      linesPerPage = (screenHeight - listY - 20) / lineSpacing;
      listY = 45;
      switch(listKind) {
      case 15:
         listY = 50;
         if (licenseStatus != 2) {
            midlet.destroyApp(true);
            return;
         }

         String buffer = "";
         Vector vec = new Vector();

         String data;
         int i;
         for(i = 1; (data = midlet.getAppProperty((new StringBuffer("OYUN-")).append(i).toString())) != null; ++i) {
            buffer = new StringBuffer(String.valueOf(buffer)).append(data).toString();
            vec.addElement(data);
         }

         data = midlet.getAppProperty("PUBLISHERNO");
         Vector lines = new Vector();

         String name;
         String keyword;
         for(i = 0; i < vec.size(); ++i) {
            String value = (String)vec.elementAt(i);
            int slash = value.indexOf("/");
            name = value.substring(0, slash);
            keyword = value.substring(slash + 1);
            lines.addElement(name);
            lines.addElement("K\ufffdsa mesajla");
            lines.addElement(new StringBuffer(String.valueOf(keyword)).append(" yaz").toString());
            lines.addElement(new StringBuffer(String.valueOf(data)).append(" no'ya gonder").toString());
            lines.addElement("oyun cebine gelsin");
            lines.addElement("");
         }

         lines.removeElementAt(lines.size() - 1);
         vec.removeAllElements();
         String[] arr = new String[lines.size()];

         for(i = 0; i < lines.size(); ++i) {
            arr[i] = lines.elementAt(i).toString();
         }

         lines.removeAllElements();
         System.gc();
         listLines = arr;
         linesPerPage = 6;
         break;
      case 69:
         listLines = infoLines;
         break;
      case 201:
         listLines = new String[]{"\ufffdU ANAK\ufffd SKOR:", "", soundManager.loadSetting("score")};
         break;
      case 202:
         listLines = rulesLines;
         break;
      case 203:
         listLines = aboutLines;
      }

      System.gc();
   }

   private void drawListScreen(Graphics g) {
      int maxPage = listLines.length / linesPerPage;
      if (listLines.length % linesPerPage == 0) {
         --maxPage;
      }

      int key = this.getKeyStates();
      clearKeyStates();
      if (key != 0) {
         if ((key & LEFT_PRESSED) != 0) {
            --listPage;
            if (listPage < 0) {
               listPage = 0;
            }
         } else if ((key & RIGHT_PRESSED) == 0 && (key & 1024) == 0) {
            if ((key & FIRE_PRESSED) != 0 || (key & 512) != 0) {
               switch(listKind) {
               case 15:
               case 69:
               case 201:
               case 202:
               case 203:
                  listLines = null;
                  System.gc();
                  openSplash(0);
                  screenState = 100;
                  return;
               }
            }
         } else {
            ++listPage;
            if (listPage > maxPage) {
               listPage = maxPage;
            }
         }
      }

      int line = listPage == maxPage ? listLines.length - listPage * linesPerPage : linesPerPage;
      if (listPage == maxPage && listPage == 0) {
         if (listLines.length < linesPerPage) {
            line = listLines.length;
         } else {
            line = linesPerPage;
         }
      }

      if (backgroundImage != null) {
         g.drawImage(backgroundImage, 0, 0, 20);
      }

      g.setColor(16777215);
      String title = "";
      switch(listKind) {
      case 15:
         title = "Yeni Uygulama indir";
         break;
      case 69:
         title = "INFO";
         break;
      case 201:
         title = "SKOR";
         break;
      case 202:
         title = "KURALLAR";
         break;
      case 203:
         title = "ABOUT";
      }

      g.setFont(titleFont);
      g.drawImage(this.titleBanner, 4, 6, 20);
      g.setColor(14803445);
      g.drawString(title, screenWidth / 2, 7, 17);
      g.setFont(smallFont);
      g.setColor(16777215);

      for(int i = listPage * linesPerPage; i < listPage * linesPerPage + line; ++i) {
         g.setColor(0);
         g.drawString(listLines[i], screenWidth / 2 + 1, 1 + listY + (i - listPage * linesPerPage) * lineSpacing, 17);
         g.setColor(16777215);
         g.drawString(listLines[i], screenWidth / 2, listY + (i - listPage * linesPerPage) * lineSpacing, 17);
      }

      if (maxPage == 0) {
         this.arrowSprite.setFrame(3);
      } else if (listPage > 0 && listPage < maxPage) {
         this.arrowSprite.setFrame(0);
      } else if (listPage > 0 && listPage == maxPage) {
         this.arrowSprite.setFrame(2);
      } else if (listPage == 0 && listPage < maxPage) {
         this.arrowSprite.setFrame(1);
      }

      this.arrowSprite.setPosition(arrowX, screenHeight - 13);
      this.arrowSprite.paint(g);
      g.setFont(smallFont);
      g.setColor(0);
      g.drawString((new StringBuffer(String.valueOf(listPage + 1))).append("/").append(maxPage + 1).toString(), screenWidth - 29, screenHeight - 14, 20);
      g.setColor(15383804);
      g.drawString((new StringBuffer(String.valueOf(listPage + 1))).append("/").append(maxPage + 1).toString(), screenWidth - 30, screenHeight - 15, 20);
   }

   public final void paint(Graphics g) {
      if (!painted) {
         g.setColor(0, 0, 0);
         g.fillRect(0, 0, screenWidth, screenHeight);
         painted = true;
      }

      if (this.isShown()) {
         if (screenState == 100) {
            LoveMeterCanvas m = this;
            int key = m.getKeyStates();
            clearKeyStates();
            menuInput: {
               if (key != 0) {
                  if ((key & LEFT_PRESSED) != 0) {
                     menuIndex = (menuIndex - 1) % menuItems.length;
                     if (menuIndex < 0) {
                        menuIndex = menuItems.length - 1;
                     }

                     if (licenseStatus == 1 && menuKind == 0 && menuIndex == menuItems.length - 2) {
                        menuIndex = menuItems.length - 3;
                     }
                  } else if ((key & RIGHT_PRESSED) != 0) {
                     menuIndex = (menuIndex + 1) % menuItems.length;
                     if (licenseStatus == 1 && menuKind == 0 && menuIndex == menuItems.length - 2) {
                        menuIndex = menuItems.length - 1;
                     }
                  } else if ((key & FIRE_PRESSED) != 0 || (key & 512) != 0) {
                     if (menuKind == 0) {
                        switch(menuIndex) {
                        case 0:
                           splashImage = null;
                           System.gc();
                           m.focusIndex = 0;
                           screenState = 398;
                           break menuInput;
                        case 1:
                           splashImage = null;
                           System.gc();
                           openListScreen(69);
                           break menuInput;
                        case 2:
                           if (soundManager.loadSetting("ses").compareTo("0") == 0) {
                              storeRecord("ses", "1");
                              soundManager.playMusic();
                           } else {
                              storeRecord("ses", "0");
                              soundManager.stopMusic();
                           }
                           break;
                        case 3:
                           splashImage = null;
                           System.gc();
                           openListScreen(203);
                           break menuInput;
                        case 4:
                           midlet.exitApp();
                           break menuInput;
                        }
                     } else if (menuKind == 1) {
                        switch(menuIndex) {
                        case 0:
                           splashImage = null;
                           System.gc();
                           screenState = 400;
                           break menuInput;
                        case 1:
                           if (soundManager.loadSetting("ses").compareTo("0") == 0) {
                              storeRecord("ses", "1");
                              soundManager.playMusic();
                           } else {
                              storeRecord("ses", "0");
                              soundManager.stopMusic();
                           }
                           break;
                        case 2:
                           System.gc();
                           splashImage = null;
                           System.gc();
                           openSplash(0);
                           screenState = 100;
                           break menuInput;
                        case 3:
                           midlet.exitApp();
                           break menuInput;
                        }
                     }
                  }
               }

               if (menuKind == 0) {
                  g.drawImage(splashImage, 0, 0, 20);
               }

               g.setColor(16777215);
               String text = menuItems[menuIndex];
               if (menuItems[menuIndex].equals("Ses")) {
                  if (soundManager.loadSetting("ses").compareTo("1") == 0) {
                     text = "Sound On";
                  } else {
                     text = "Sound Off";
                  }
               } else if (menuItems[menuIndex].equals("Titre\ufffdim")) {
                  if (soundManager.loadSetting("titresim").compareTo("1") == 0) {
                     text = "Titre\ufffdim A\ufffd\ufffdk";
                  } else {
                     text = "Titre\ufffdim Kapal\ufffd";
                  }
               }

               text = (new StringBuffer("< ")).append(text).append(" >").toString();
               int bottomOffset = (20 + digitFont.getHeight()) / 2;
               g.setFont(smallFont);
               g.setColor(0);
               g.drawString(text, screenWidth / 2 + 1, screenHeight - bottomOffset + 1, 17);
               g.setColor(16777215);
               g.drawString(text, screenWidth / 2, screenHeight - bottomOffset, 17);
            }

            clearKeyStates();
         } else if (screenState == 400) {
            LoveMeterCanvas m = this;
            nameInput: {
               int key;
               if ((key = m.getKeyStates()) != 0) {
                  if ((key & 512) != 0) {
                     if (m.firstName != "" && m.secondName != "") {
                        storeRecord("ad1", m.firstName);
                        storeRecord("ad2", m.secondName);
                        m.returnState = 400;
                        screenState = 410;
                        startTime = System.currentTimeMillis();
                        break nameInput;
                     }

                     screenState = 411;
                     blinkTick = 0;
                     m.pendingState = 400;
                     break nameInput;
                  }

                  if ((key & 1024) != 0) {
                     screenState = 398;
                     break nameInput;
                  }

                  if ((key & FIRE_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.inputTitle = "ENTER NAME";
                        if (m.firstName.length() < 11) {
                           m.typedText = m.firstName;
                        }

                        if (m.personalityMode) {
                           screenState = 333;
                           m.profileSlot = 1;
                           break nameInput;
                        }

                        m.returnState = 400;
                        screenState = 111;
                        break nameInput;
                     }

                     if (m.focusIndex == 1) {
                        m.inputTitle = "ENTER SURNAME";
                        if (m.secondName.length() < 11) {
                           m.typedText = m.secondName;
                        }

                        if (m.personalityMode) {
                           screenState = 333;
                           m.profileSlot = 2;
                           break nameInput;
                        }

                        m.returnState = 400;
                        screenState = 111;
                        break nameInput;
                     }
                  } else if ((key & UP_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.focusIndex = 1;
                     } else {
                        --m.focusIndex;
                     }
                  } else if ((key & DOWN_PRESSED) != 0) {
                     if (m.focusIndex == 1) {
                        m.focusIndex = 0;
                     } else {
                        ++m.focusIndex;
                     }
                  }
               }

               g.drawImage(backgroundImage, 0, 0, 20);
               g.setFont(titleFont);
               g.drawImage(m.titleBanner, 4, 6, 20);
               g.setColor(14803445);
               if (m.personalityMode) {
                  g.drawString("PERSONALITY", screenWidth / 2, 12, 17);
               } else {
                  g.drawString("NAME", screenWidth / 2, 12, 17);
               }

               g.setFont(smallFont);
               g.setColor(0);
               g.drawString("Your Name", 21, screenHeight / 2 - 50 + 1, 20);
               g.drawString("Your Partner Name", 21, screenHeight / 2 + 15 + 1, 20);
               g.setColor(16777215);
               g.drawString("Your Name", 20, screenHeight / 2 - 50, 20);
               g.drawString("Your Partner Name", 20, screenHeight / 2 + 15, 20);
               g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 33, 17);
               g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 31, 17);
               g.setColor(14731638);
               switch(m.focusIndex) {
               case 0:
                  g.drawString("<<                           >>", screenWidth / 2, screenHeight / 2 - 32 + 5, 17);
                  break;
               case 1:
                  g.drawString("<<                           >>", screenWidth / 2, screenHeight / 2 + 32 + 5, 17);
               }

               g.setColor(0);
               g.drawString(m.firstName, screenWidth / 2 + 1, screenHeight / 2 - 32 + 1 + 5, 17);
               g.drawString(m.secondName, screenWidth / 2 + 1, screenHeight / 2 + 32 + 1 + 5, 17);
               g.setColor(16777215);
               g.drawString(m.firstName, screenWidth / 2, screenHeight / 2 - 32 + 5, 17);
               g.drawString(m.secondName, screenWidth / 2, screenHeight / 2 + 32 + 5, 17);
               g.setFont(smallFont);
               g.setColor(16777215);
               g.drawString("OK", 5, screenHeight - 17, 20);
               g.drawString("Choose", screenWidth / 2, screenHeight - 17, 17);
               g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            }

            clearKeyStates();
         } else if (screenState == 200) {
            this.drawListScreen(g);
            clearKeyStates();
         } else if (screenState == 800) {
            this.drawStateScreen(g);
            clearKeyStates();
         } else if (screenState == 111) {
            this.drawNameScreen(g);
         } else if (screenState == 222) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0 && ((key & FIRE_PRESSED) != 0 || (key & 512) != 0 || (key & 1024) != 0)) {
               m.gaugeEmptyImage = null;
               m.gaugeFullImage = null;
               System.gc();
               openSplash(0);
            } else {
               g.drawImage(backgroundImage, 0, 0, 20);
               int gaugeY = screenHeight / 2 - m.gaugeEmptyImage.getHeight() / 2 - 20;
               g.drawImage(m.gaugeEmptyImage, screenWidth / 2 - m.gaugeEmptyImage.getWidth() / 2, gaugeY, 20);
               if (m.score == 0) {
                  drawDigits(g, (new StringBuffer()).append(m.score).toString(), screenWidth / 2 - 20, screenHeight - 45, 3);
                  g.setFont(smallFont);
                  g.setColor(0);
                  g.drawString(m.scoreMessages[0], screenWidth / 2 - 55, screenHeight / 2 - 30 + 1, 20);
                  g.setColor(14731638);
                  g.drawString(m.scoreMessages[0], screenWidth / 2 - 55, screenHeight / 2 - 30, 20);
               } else {
                  // Fill the gauge from the bottom in proportion to the animated score
                  g.setClip(screenWidth / 2 - m.gaugeFullImage.getWidth() / 2 - 5, gaugeY + m.gaugeFullImage.getHeight() - m.animatedScore * m.gaugeFullImage.getHeight() / 100, m.gaugeFullImage.getWidth(), m.animatedScore << 1);
                  g.drawImage(m.gaugeFullImage, screenWidth / 2 - m.gaugeFullImage.getWidth() / 2 - 5, gaugeY, 20);
                  g.setClip(0, 0, screenWidth, screenHeight);
                  if (m.scoreAnimating) {
                     ++m.animatedScore;
                     if (m.animatedScore == m.score) {
                        m.scoreAnimating = false;
                     }

                     drawDigits(g, (new StringBuffer()).append(m.animatedScore).toString(), screenWidth / 2, screenHeight - 45, 3);
                  } else {
                     drawDigits(g, (new StringBuffer()).append(m.score).toString(), screenWidth / 2, screenHeight - 45, 3);
                     g.setFont(smallFont);
                     g.setColor(0);
                     g.drawString(m.scoreMessages[m.score / 10], screenWidth / 2 + 1, screenHeight - 30 + 1, 17);
                     g.setColor(14731638);
                     g.drawString(m.scoreMessages[m.score / 10], screenWidth / 2, screenHeight - 30, 17);
                  }
               }
            }

            clearKeyStates();
         } else if (screenState == 333) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 512) != 0) {
                  if (m.profileName != "" && m.profileName != null) {
                     m.focusIndex = 0;
                     screenState = 334;
                     clearKeyStates();
                     return;
                  }

                  m.inputTitle = "PROFILE NAME";
                  m.typedText = m.profileName;
                  m.returnState = 333;
                  screenState = 111;
                  clearKeyStates();
                  return;
               }

               if ((key & 1024) != 0) {
                  m.focusIndex = 0;
                  screenState = 399;
                  clearKeyStates();
                  return;
               }

               if ((key & FIRE_PRESSED) != 0) {
                  if (m.focusIndex == 0) {
                     m.inputTitle = "PROFILE NAME";
                     m.typedText = m.profileName;
                     m.returnState = 333;
                     screenState = 111;
                  }

                  clearKeyStates();
                  return;
               }

               if ((key & UP_PRESSED) != 0) {
                  if (m.focusIndex == 0) {
                     m.focusIndex = 4;
                  } else {
                     --m.focusIndex;
                  }
               } else if ((key & DOWN_PRESSED) != 0) {
                  if (m.focusIndex == 4) {
                     m.focusIndex = 0;
                  } else {
                     ++m.focusIndex;
                  }
               } else if ((key & RIGHT_PRESSED) != 0) {
                  switch(m.focusIndex) {
                  case 1:
                     if (m.birthDay == 31) {
                        m.birthDay = 1;
                        break;
                     }

                     ++m.birthDay;
                     break;
                  case 2:
                     if (m.birthMonth == 11) {
                        m.birthMonth = 0;
                        break;
                     }

                     ++m.birthMonth;
                     break;
                  case 3:
                     ++m.birthYear;
                     break;
                  case 4:
                     if (m.genderIndex == 1) {
                        m.genderIndex = 0;
                        break;
                     }

                     m.genderIndex = 1;
                  }
               } else if ((key & LEFT_PRESSED) != 0) {
                  switch(m.focusIndex) {
                  case 1:
                     if (m.birthDay == 1) {
                        m.birthDay = 31;
                        break;
                     }

                     --m.birthDay;
                     break;
                  case 2:
                     if (m.birthMonth == 0) {
                        m.birthMonth = 11;
                        break;
                     }

                     --m.birthMonth;
                     break;
                  case 3:
                     --m.birthYear;
                     break;
                  case 4:
                     if (m.genderIndex == 1) {
                        m.genderIndex = 0;
                        break;
                     }

                     m.genderIndex = 1;
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setFont(titleFont);
            g.setColor(14803445);
            g.drawString("General Properties", screenWidth / 2, 10, 17);
            g.setFont(smallFont);
            g.setColor(0);
            g.drawString("Profile", 11, 41, 20);
            g.drawString("1 / 4", screenWidth - 40 + 1, 41, 20);
            g.setColor(16777162);
            g.drawString("Profile", 10, 40, 20);
            g.drawString("1 / 4", screenWidth - 40, 40, 20);
            if (m.typedText != "") {
               m.profileName = m.typedText;
            }

            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 47, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 2, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 52, 17);
            g.setColor(16767488);
            g.setFont(smallFont);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 46 + 5, 17);
               break;
            case 1:
               g.drawRect(screenWidth / 2 - 57, screenHeight / 2 + 3 + 5, 23, 16);
               break;
            case 2:
               g.drawRect(screenWidth / 2 - 30, screenHeight / 2 + 3 + 5, 53, 16);
               break;
            case 3:
               g.drawRect(screenWidth / 2 + 21, screenHeight / 2 + 3 + 5, 33, 16);
               break;
            case 4:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 53 + 5, 17);
            }

            g.setColor(0);
            g.drawString("Name", 21, screenHeight / 2 - 65 + 1, 20);
            g.drawString("Birth Date", 21, screenHeight / 2 - 16 + 1, 20);
            g.drawString("Gender", 21, screenHeight / 2 + 35 + 1, 20);
            g.setColor(16777215);
            g.drawString("Name", 20, screenHeight / 2 - 65, 20);
            g.drawString("Birth Date", 20, screenHeight / 2 - 16, 20);
            g.drawString("Gender", 20, screenHeight / 2 + 35, 20);
            g.setColor(0);
            g.drawString(m.profileName, screenWidth / 2 + 1, screenHeight / 2 - 46 + 1 + 5, 17);
            g.setColor(16777215);
            g.drawString(m.profileName, screenWidth / 2, screenHeight / 2 - 46 + 5, 17);
            switch(m.focusIndex) {
            case 1:
               if (frameTick % 15 > 5) {
                  g.drawString((new StringBuffer()).append(m.birthDay).toString(), screenWidth / 2 - 57, screenHeight / 2 + 3 + 5, 20);
               }

               g.drawString(monthNames[m.birthMonth], screenWidth / 2 - 30, screenHeight / 2 + 3 + 5, 20);
               g.drawString((new StringBuffer()).append(m.birthYear).toString(), screenWidth / 2 + 21, screenHeight / 2 + 3 + 5, 20);
               break;
            case 2:
               g.drawString((new StringBuffer()).append(m.birthDay).toString(), screenWidth / 2 - 57, screenHeight / 2 + 3 + 5, 20);
               if (frameTick % 15 > 5) {
                  g.drawString(monthNames[m.birthMonth], screenWidth / 2 - 30, screenHeight / 2 + 3 + 5, 20);
               }

               g.drawString((new StringBuffer()).append(m.birthYear).toString(), screenWidth / 2 + 21, screenHeight / 2 + 3 + 5, 20);
               break;
            case 3:
               g.drawString((new StringBuffer()).append(m.birthDay).toString(), screenWidth / 2 - 57, screenHeight / 2 + 3 + 5, 20);
               g.drawString(monthNames[m.birthMonth], screenWidth / 2 - 30, screenHeight / 2 + 3 + 5, 20);
               if (frameTick % 15 > 5) {
                  g.drawString((new StringBuffer()).append(m.birthYear).toString(), screenWidth / 2 + 21, screenHeight / 2 + 3 + 5, 20);
               }
               break;
            default:
               g.drawString((new StringBuffer()).append(m.birthDay).toString(), screenWidth / 2 - 57, screenHeight / 2 + 3 + 5, 20);
               g.drawString(monthNames[m.birthMonth], screenWidth / 2 - 30, screenHeight / 2 + 3 + 5, 20);
               g.drawString((new StringBuffer()).append(m.birthYear).toString(), screenWidth / 2 + 21, screenHeight / 2 + 3 + 5, 20);
            }

            g.setColor(0);
            g.drawString(m.genders[m.genderIndex], screenWidth / 2 + 1, screenHeight / 2 + 53 + 1 + 5, 17);
            g.setColor(-1);
            g.drawString(m.genders[m.genderIndex], screenWidth / 2, screenHeight / 2 + 53 + 5, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("Next", 5, screenHeight - 17, 20);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 334) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 512) != 0) {
                  m.focusIndex = 0;
                  screenState = 335;
                  clearKeyStates();
                  return;
               }

               if ((key & 1024) != 0) {
                  m.focusIndex = 0;
                  screenState = 333;
                  clearKeyStates();
                  return;
               }

               if ((key & FIRE_PRESSED) == 0) {
                  if ((key & UP_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.focusIndex = 4;
                     } else {
                        --m.focusIndex;
                     }
                  } else if ((key & DOWN_PRESSED) != 0) {
                     if (m.focusIndex == 4) {
                        m.focusIndex = 0;
                     } else {
                        ++m.focusIndex;
                     }
                  } else if ((key & RIGHT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.eyeIndex == 5) {
                           m.eyeIndex = 0;
                           break;
                        }

                        ++m.eyeIndex;
                        break;
                     case 1:
                        if (m.hairIndex == 5) {
                           m.hairIndex = 0;
                           break;
                        }

                        ++m.hairIndex;
                        break;
                     case 2:
                        ++m.heightValue;
                        break;
                     case 3:
                        ++m.weightValue;
                        break;
                     case 4:
                        if (m.bodyIndex == 5) {
                           m.bodyIndex = 0;
                           break;
                        }

                        ++m.bodyIndex;
                     }
                  } else if ((key & LEFT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.eyeIndex == 0) {
                           m.eyeIndex = 5;
                           break;
                        }

                        --m.eyeIndex;
                        break;
                     case 1:
                        if (m.hairIndex == 0) {
                           m.hairIndex = 5;
                           break;
                        }

                        --m.hairIndex;
                        break;
                     case 2:
                        --m.heightValue;
                        break;
                     case 3:
                        --m.weightValue;
                        break;
                     case 4:
                        if (m.bodyIndex == 0) {
                           m.bodyIndex = 5;
                           break;
                        }

                        --m.bodyIndex;
                     }
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setFont(titleFont);
            g.setColor(14803445);
            g.drawString("Physical Info", screenWidth / 2, 10, 17);
            g.setFont(smallFont);
            g.setColor(0);
            g.drawString("Profile", 11, 41, 20);
            g.drawString("2 / 4", screenWidth - 40 + 1, 41, 20);
            g.setColor(16777162);
            g.drawString("Profile", 10, 40, 20);
            g.drawString("2 / 4", screenWidth - 40, 40, 20);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 90 + 10, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 45 + 10, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 10, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 45 + 10, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 90 + 10, 17);
            g.setColor(16767488);
            g.setFont(smallFont);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 90 + 15, 17);
               break;
            case 1:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 45 + 15, 17);
               break;
            case 2:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 15, 17);
               break;
            case 3:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 45 + 15, 17);
               break;
            case 4:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 90 + 15, 17);
            }

            g.setColor(0);
            g.drawString("Eye Color", 21, screenHeight / 2 - 90 - 5 + 1, 20);
            g.drawString("Hair Color", 21, screenHeight / 2 - 45 - 5 + 1, 20);
            g.drawString("Height", 21, screenHeight / 2 + 1 - 5, 20);
            g.drawString("Weight", 21, screenHeight / 2 + 45 + 1 - 5, 20);
            g.drawString("Body Type", 21, screenHeight / 2 + 90 + 1 - 5, 20);
            g.setColor(16777215);
            g.drawString("Eye Color", 20, screenHeight / 2 - 90 - 5, 20);
            g.drawString("Hair Color", 20, screenHeight / 2 - 45 - 5, 20);
            g.drawString("Height", 20, screenHeight / 2 - 5, 20);
            g.drawString("Weight", 20, screenHeight / 2 + 45 - 5, 20);
            g.drawString("Body Type", 20, screenHeight / 2 + 90 - 5, 20);
            g.setColor(0);
            g.drawString(m.eyeColors[m.eyeIndex], screenWidth / 2 + 1, screenHeight / 2 - 90 + 15 + 1, 17);
            g.drawString(m.hairColors[m.hairIndex], screenWidth / 2 + 1, screenHeight / 2 - 45 + 15 + 1, 17);
            g.drawString((new StringBuffer()).append(m.heightValue).toString(), screenWidth / 2 + 1, screenHeight / 2 + 15 + 1, 17);
            g.drawString((new StringBuffer()).append(m.weightValue).toString(), screenWidth / 2 + 1, screenHeight / 2 + 45 + 15 + 1, 17);
            g.drawString(m.bodyTypes[m.bodyIndex], screenWidth / 2 + 1, screenHeight / 2 + 90 + 15 + 1, 17);
            g.setColor(16777215);
            g.drawString(m.eyeColors[m.eyeIndex], screenWidth / 2, screenHeight / 2 - 90 + 15, 17);
            g.drawString(m.hairColors[m.hairIndex], screenWidth / 2, screenHeight / 2 - 45 + 15, 17);
            g.drawString((new StringBuffer()).append(m.heightValue).toString(), screenWidth / 2, screenHeight / 2 + 15, 17);
            g.drawString((new StringBuffer()).append(m.weightValue).toString(), screenWidth / 2, screenHeight / 2 + 45 + 15, 17);
            g.drawString(m.bodyTypes[m.bodyIndex], screenWidth / 2, screenHeight / 2 + 90 + 15, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("Next", 5, screenHeight - 17, 20);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 335) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 512) != 0) {
                  m.focusIndex = 0;
                  screenState = 336;
                  clearKeyStates();
                  return;
               }

               if ((key & 1024) != 0) {
                  m.focusIndex = 0;
                  screenState = 334;
                  clearKeyStates();
                  return;
               }

               if ((key & FIRE_PRESSED) == 0) {
                  if ((key & UP_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.focusIndex = 2;
                     } else {
                        --m.focusIndex;
                     }
                  } else if ((key & DOWN_PRESSED) != 0) {
                     if (m.focusIndex == 2) {
                        m.focusIndex = 0;
                     } else {
                        ++m.focusIndex;
                     }
                  } else if ((key & RIGHT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.religionIndex == 6) {
                           m.religionIndex = 0;
                           break;
                        }

                        ++m.religionIndex;
                        break;
                     case 1:
                        if (m.educationIndex == 5) {
                           m.educationIndex = 0;
                           break;
                        }

                        ++m.educationIndex;
                        break;
                     case 2:
                        if (m.incomeIndex == 2) {
                           m.incomeIndex = 0;
                           break;
                        }

                        ++m.incomeIndex;
                     }
                  } else if ((key & LEFT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.religionIndex == 0) {
                           m.religionIndex = 6;
                           break;
                        }

                        --m.religionIndex;
                        break;
                     case 1:
                        if (m.educationIndex == 0) {
                           m.educationIndex = 5;
                           break;
                        }

                        --m.educationIndex;
                        break;
                     case 2:
                        if (m.incomeIndex == 0) {
                           m.incomeIndex = 2;
                           break;
                        }

                        --m.incomeIndex;
                     }
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setFont(titleFont);
            g.setColor(14803445);
            g.drawString("Personal Info", screenWidth / 2, 10, 17);
            g.setFont(smallFont);
            g.setColor(0);
            g.drawString("Profile", 11, 41, 20);
            g.drawString("3 / 4", screenWidth - 40 + 1, 41, 20);
            g.setColor(16777162);
            g.drawString("Profile", 10, 40, 20);
            g.drawString("3 / 4", screenWidth - 40, 40, 20);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 50, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 50, 17);
            g.setColor(16767488);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 48 + 5, 17);
               break;
            case 1:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 2 + 5, 17);
               break;
            case 2:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 52 + 5, 17);
            }

            g.setColor(0);
            g.drawString("Belief", 21, screenHeight / 2 - 65 + 1, 20);
            g.drawString("Education", 21, screenHeight / 2 - 15 + 1, 20);
            g.drawString("Income", 21, screenHeight / 2 + 35 + 1, 20);
            g.setColor(16777215);
            g.drawString("Belief", 20, screenHeight / 2 - 65, 20);
            g.drawString("Education", 20, screenHeight / 2 - 15, 20);
            g.drawString("Income", 20, screenHeight / 2 + 35, 20);
            g.setColor(0);
            g.drawString(m.religions[m.religionIndex], screenWidth / 2 + 1, screenHeight / 2 - 48 + 5 + 1, 17);
            g.drawString(m.educations[m.educationIndex], screenWidth / 2 + 1, screenHeight / 2 + 2 + 5 + 1, 17);
            g.drawString(m.incomes[m.incomeIndex], screenWidth / 2 + 1, screenHeight / 2 + 52 + 5 + 1, 17);
            g.setColor(16777215);
            g.drawString(m.religions[m.religionIndex], screenWidth / 2, screenHeight / 2 - 48 + 5, 17);
            g.drawString(m.educations[m.educationIndex], screenWidth / 2, screenHeight / 2 + 2 + 5, 17);
            g.drawString(m.incomes[m.incomeIndex], screenWidth / 2, screenHeight / 2 + 52 + 5, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("Next", 5, screenHeight - 17, 20);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 336) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 512) != 0) {
                  if (m.profileSlot == 1) {
                     m.buildProfileRecord();
                     storeRecord("bir", m.profileRecord);
                     m.personalityMode = true;
                     m.firstName = m.typedText;
                     m.ownProfileDone = true;
                     m.focusIndex = 1;
                  } else if (m.profileSlot == 2) {
                     m.partnerProfileDone = true;
                     m.buildProfileRecord();
                     storeRecord("iki", m.profileRecord);
                     m.personalityMode = true;
                     m.secondName = m.typedText;
                     m.focusIndex = 2;
                  }

                  screenState = 399;
                  clearKeyStates();
                  return;
               }

               if ((key & 1024) != 0) {
                  m.focusIndex = 0;
                  screenState = 335;
                  clearKeyStates();
                  return;
               }

               if ((key & FIRE_PRESSED) == 0) {
                  if ((key & UP_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.focusIndex = 1;
                     } else {
                        --m.focusIndex;
                     }
                  } else if ((key & DOWN_PRESSED) != 0) {
                     if (m.focusIndex == 1) {
                        m.focusIndex = 0;
                     } else {
                        ++m.focusIndex;
                     }
                  } else if ((key & RIGHT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.maritalIndex == 3) {
                           m.maritalIndex = 0;
                           break;
                        }

                        ++m.maritalIndex;
                        break;
                     case 1:
                        if (m.relationshipIndex == 4) {
                           m.relationshipIndex = 0;
                           break;
                        }

                        ++m.relationshipIndex;
                     }
                  } else if ((key & LEFT_PRESSED) != 0) {
                     switch(m.focusIndex) {
                     case 0:
                        if (m.maritalIndex == 0) {
                           m.maritalIndex = 3;
                           break;
                        }

                        --m.maritalIndex;
                        break;
                     case 1:
                        if (m.relationshipIndex == 0) {
                           m.relationshipIndex = 4;
                           break;
                        }

                        --m.relationshipIndex;
                     }
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setFont(titleFont);
            g.setColor(14803445);
            g.drawString("Other", screenWidth / 2, 10, 17);
            g.setFont(smallFont);
            g.setColor(0);
            g.drawString("Profile", 11, 41, 20);
            g.drawString("4 / 4", screenWidth - 40 + 1, 41, 20);
            g.setColor(16777162);
            g.drawString("Profile", 10, 40, 20);
            g.drawString("4 / 4", screenWidth - 40, 40, 20);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 30, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 30, 17);
            g.setColor(16767488);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 28 + 5, 17);
               break;
            case 1:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 32 + 5, 17);
            }

            g.setColor(0);
            g.drawString("Maritial Status", 21, screenHeight / 2 - 45 + 1, 20);
            g.drawString("Relationship Status", 21, screenHeight / 2 + 15 + 1, 20);
            g.setColor(16777215);
            g.drawString("Maritial Status", 20, screenHeight / 2 - 45, 20);
            g.drawString("Relationship Status", 20, screenHeight / 2 + 15, 20);
            g.setColor(0);
            g.drawString(m.maritalStatuses[m.maritalIndex], screenWidth / 2 + 1, screenHeight / 2 - 28 + 5 + 1, 17);
            g.drawString(m.relationshipStatuses[m.relationshipIndex], screenWidth / 2 + 1, screenHeight / 2 + 32 + 5 + 1, 17);
            g.setColor(16777215);
            g.drawString(m.maritalStatuses[m.maritalIndex], screenWidth / 2, screenHeight / 2 - 28 + 5, 17);
            g.drawString(m.relationshipStatuses[m.relationshipIndex], screenWidth / 2, screenHeight / 2 + 32 + 5, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("Next", 5, screenHeight - 17, 20);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 388) {
            LoveMeterCanvas m = this;
            int key = this.getKeyStates();
            g.setColor(0);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.setColor(16777215);
            g.setFont(smallFont);
            g.drawString("Enter Birth", screenWidth / 2, 30, 17);
            g.drawString("Date", screenWidth / 2, 45, 17);
            g.drawString("DAY", screenWidth / 2 - 50, screenHeight / 2 - 20, 20);
            g.drawString("MONTH", screenWidth / 2 - 20, screenHeight / 2 - 20, 20);
            g.drawString("YEAR", screenWidth / 2 + 26, screenHeight / 2 - 20, 20);
            g.setColor(16773120);
            g.setFont(smallFont);
            if (key != 0) {
               if ((key & FIRE_PRESSED) != 0) {
                  screenState = m.returnState;
                  m.returnState = 0;
                  clearKeyStates();
                  return;
               }

               if ((key & RIGHT_PRESSED) != 0) {
                  if (m.dateField == 2) {
                     m.dateField = 0;
                  } else {
                     ++m.dateField;
                  }
               } else if ((key & LEFT_PRESSED) != 0) {
                  if (m.dateField == 0) {
                     m.dateField = 2;
                  } else {
                     --m.dateField;
                  }
               } else if ((key & UP_PRESSED) != 0) {
                  switch(m.dateField) {
                  case 0:
                     if (m.birthDay == 31) {
                        m.birthDay = 1;
                        break;
                     }

                     ++m.birthDay;
                     break;
                  case 1:
                     if (m.birthMonth == 11) {
                        m.birthMonth = 0;
                        break;
                     }

                     ++m.birthMonth;
                     break;
                  case 2:
                     ++m.birthYear;
                  }
               } else if ((key & DOWN_PRESSED) != 0) {
                  switch(m.dateField) {
                  case 0:
                     if (m.birthDay == 1) {
                        m.birthDay = 31;
                        break;
                     }

                     --m.birthDay;
                     break;
                  case 1:
                     if (m.birthMonth == 0) {
                        m.birthMonth = 11;
                        break;
                     }

                     --m.birthMonth;
                     break;
                  case 2:
                     --m.birthYear;
                  }
               }
            }

            switch(m.dateField) {
            case 0:
               g.setColor(16711680);
               g.drawRect(screenWidth / 2 - 50, screenHeight / 2, 20, 15);
               break;
            case 1:
               g.setColor(16711680);
               g.drawRect(screenWidth / 2 - 25, screenHeight / 2, 50, 15);
               break;
            case 2:
               g.setColor(16711680);
               g.drawRect(screenWidth / 2 + 25, screenHeight / 2, 30, 15);
            }

            g.setColor(16767488);
            g.drawString(String.valueOf(m.birthDay), screenWidth / 2 - 45, screenHeight / 2, 20);
            g.drawString(monthNames[m.birthMonth], screenWidth / 2 - 24, screenHeight / 2, 20);
            g.drawString((new StringBuffer()).append(m.birthYear).toString(), screenWidth / 2 + 26, screenHeight / 2, 20);
            m.pendingDigit = 0;
            clearKeyStates();
         } else if (screenState == 398) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & FIRE_PRESSED) != 0 || (key & 512) != 0) {
                  m.ownProfileDone = false;
                  m.partnerProfileDone = false;
                  switch(m.focusIndex) {
                  case 0:
                     m.focusIndex = 0;
                     m.personalityMode = false;
                     m.firstName = soundManager.loadSetting("ad1");
                     m.secondName = soundManager.loadSetting("ad2");
                     screenState = 400;
                     clearKeyStates();
                     return;
                  case 1:
                     m.typedText = "";
                     m.firstName = "";
                     m.secondName = "";
                     m.focusIndex = 0;
                     m.personalityMode = true;
                     screenState = 399;
                     clearKeyStates();
                     return;
                  case 2:
                     m.focusIndex = 0;
                     m.personalityMode = false;
                     screenState = 389;
                     clearKeyStates();
                     return;
                  }
               } else {
                  if ((key & 1024) != 0) {
                     openSplash(0);
                     clearKeyStates();
                     return;
                  }

                  if ((key & UP_PRESSED) != 0) {
                     if (m.focusIndex == 0) {
                        m.focusIndex = 2;
                     } else {
                        --m.focusIndex;
                     }
                  } else if ((key & DOWN_PRESSED) != 0) {
                     if (m.focusIndex == 2) {
                        m.focusIndex = 0;
                     } else {
                        ++m.focusIndex;
                     }
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.setFont(titleFont);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setColor(14803445);
            g.drawString("L O V E - M E T E R", screenWidth / 2, 12, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 41, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 1, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 39, 17);
            g.setFont(smallFont);
            g.setColor(16767488);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                              >>", screenWidth / 2, screenHeight / 2 - 40 + 5, 17);
               break;
            case 1:
               g.drawString("<<                              >>", screenWidth / 2, screenHeight / 2 + 5, 17);
               break;
            case 2:
               g.drawString("<<                              >>", screenWidth / 2, screenHeight / 2 + 40 + 5, 17);
            }

            g.setColor(0);
            g.drawString("Name", screenWidth / 2 + 1, screenHeight / 2 - 40 + 1 + 5, 17);
            g.drawString("Personality", screenWidth / 2 + 1, screenHeight / 2 + 1 + 5, 17);
            g.drawString("Horoscope", screenWidth / 2 + 1, screenHeight / 2 + 40 + 1 + 5, 17);
            g.setColor(-1);
            g.drawString("Name", screenWidth / 2, screenHeight / 2 - 40 + 5, 17);
            g.drawString("Personality", screenWidth / 2, screenHeight / 2 + 5, 17);
            g.drawString("Horoscope", screenWidth / 2, screenHeight / 2 + 40 + 5, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("OK", 5, screenHeight - 17, 20);
            g.drawString("Choose", screenWidth / 2, screenHeight - 17, 17);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 389) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 1024) != 0) {
                  screenState = 398;
                  clearKeyStates();
                  return;
               }

               if ((key & 512) != 0 || (key & FIRE_PRESSED) != 0) {
                  m.returnState = 389;
                  screenState = 410;
                  startTime = System.currentTimeMillis();
                  clearKeyStates();
                  return;
               }

               if ((key & UP_PRESSED) != 0) {
                  if (m.focusIndex == 0) {
                     m.focusIndex = 1;
                  } else {
                     m.focusIndex = 0;
                  }
               } else if ((key & DOWN_PRESSED) != 0) {
                  if (m.focusIndex == 0) {
                     m.focusIndex = 1;
                  } else {
                     m.focusIndex = 0;
                  }
               } else if ((key & RIGHT_PRESSED) != 0) {
                  switch(m.focusIndex) {
                  case 0:
                     if (m.signIndex == 11) {
                        m.signIndex = 0;
                        break;
                     }

                     ++m.signIndex;
                     break;
                  case 1:
                     if (m.partnerSignIndex == 11) {
                        m.partnerSignIndex = 0;
                        break;
                     }

                     ++m.partnerSignIndex;
                  }
               } else if ((key & LEFT_PRESSED) != 0) {
                  switch(m.focusIndex) {
                  case 0:
                     if (m.signIndex == 0) {
                        m.signIndex = 11;
                        break;
                     }

                     --m.signIndex;
                     break;
                  case 1:
                     if (m.partnerSignIndex == 0) {
                        m.partnerSignIndex = 11;
                        break;
                     }

                     --m.partnerSignIndex;
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.setColor(14803445);
            g.setFont(titleFont);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.drawString("HOROSCOPE", screenWidth / 2, 12, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("Your horoscope", 20, screenHeight / 2 - 55, 20);
            g.drawString("Your partner horoscope", 20, screenHeight / 2 + 25, 20);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 40, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 40, 17);
            g.setColor(16767488);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 - 38 + 5, 17);
               break;
            case 1:
               g.drawString("<<                               >>", screenWidth / 2, screenHeight / 2 + 42 + 5, 17);
            }

            g.setFont(smallFont);
            g.setColor(0);
            g.drawString(m.signNames[m.signIndex], screenWidth / 2 + 1, screenHeight / 2 - 38 + 1 + 5, 17);
            g.drawString(m.partnerSignNames[m.partnerSignIndex], screenWidth / 2 + 1, screenHeight / 2 + 42 + 1 + 5, 17);
            g.setColor(16777215);
            g.drawString(m.signNames[m.signIndex], screenWidth / 2, screenHeight / 2 - 38 + 5, 17);
            g.drawString(m.partnerSignNames[m.partnerSignIndex], screenWidth / 2, screenHeight / 2 + 42 + 5, 17);
            g.setColor(0);
            g.drawString(m.signDates[m.signIndex], screenWidth / 2 + 1, screenHeight / 2 - 15 + 1 + 5, 17);
            g.drawString(m.signDates[m.partnerSignIndex], screenWidth / 2 + 1, screenHeight / 2 + 65 + 1 + 5, 17);
            g.setColor(14731638);
            g.drawString(m.signDates[m.signIndex], screenWidth / 2, screenHeight / 2 - 15 + 5, 17);
            g.drawString(m.signDates[m.partnerSignIndex], screenWidth / 2, screenHeight / 2 + 65 + 5, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("OK", 5, screenHeight - 17, 20);
            g.drawString("Choose", screenWidth / 2, screenHeight - 17, 17);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 399) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) != 0) {
               if ((key & 1024) != 0) {
                  m.focusIndex = 0;
                  screenState = 398;
                  clearKeyStates();
                  return;
               }

               if ((key & FIRE_PRESSED) != 0 || (key & 512) != 0) {
                  if (m.focusIndex == 0) {
                     m.inputTitle = "ENTER NAME";
                     m.typedText = "";
                     if (!m.ownProfileDone) {
                        m.profileName = "";
                     }

                     m.focusIndex = 0;
                     screenState = 333;
                     m.profileSlot = 1;
                     clearKeyStates();
                     return;
                  }

                  if (m.focusIndex == 1) {
                     m.inputTitle = "ENTER SURNAME";
                     m.typedText = "";
                     if (!m.partnerProfileDone) {
                        m.profileName = "";
                     }

                     m.focusIndex = 0;
                     screenState = 333;
                     m.profileSlot = 2;
                     clearKeyStates();
                     return;
                  }

                  if (m.focusIndex == 2) {
                     if (m.ownProfileDone && m.partnerProfileDone) {
                        m.returnState = 399;
                        screenState = 410;
                        startTime = System.currentTimeMillis();
                     } else {
                        screenState = 411;
                        blinkTick = 0;
                        m.pendingState = 399;
                     }
                  }

                  clearKeyStates();
                  return;
               }

               if ((key & UP_PRESSED) != 0) {
                  if (m.focusIndex == 0) {
                     m.focusIndex = 2;
                  } else {
                     --m.focusIndex;
                  }
               } else if ((key & DOWN_PRESSED) != 0) {
                  if (m.focusIndex == 2) {
                     m.focusIndex = 0;
                  } else {
                     ++m.focusIndex;
                  }
               }
            }

            g.drawImage(backgroundImage, 0, 0, 20);
            g.drawImage(m.titleBanner, 4, 6, 20);
            g.setColor(14803445);
            g.setFont(titleFont);
            g.drawString("PERSONALITY", screenWidth / 2, 12, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 - 34, 17);
            g.drawImage(m.headerBanner, screenWidth / 2, screenHeight / 2 + 1, 17);
            g.setColor(16767488);
            g.setFont(smallFont);
            switch(m.focusIndex) {
            case 0:
               g.drawString("<<                                    >>", screenWidth / 2, screenHeight / 2 - 33 + 5, 17);
               break;
            case 1:
               g.drawString("<<                                                  >>", screenWidth / 2, screenHeight / 2 + 2 + 5, 17);
               break;
            case 2:
               g.setColor(1118685);
               g.fillRoundRect(screenWidth / 2 - 50, screenHeight / 2 + 38, 100, 20, 30, 30);
               g.setColor(-1);
               g.drawRoundRect(screenWidth / 2 - 50, screenHeight / 2 + 38, 100, 20, 30, 30);
            }

            g.setColor(0);
            g.drawString("Your Profile", screenWidth / 2 + 1, screenHeight / 2 - 33 + 1 + 5, 17);
            g.drawString("Your Partner Profile", screenWidth / 2 + 1, screenHeight / 2 + 2 + 1 + 5, 17);
            if (m.ownProfileDone) {
               g.setColor(16751001);
            } else {
               g.setColor(15725557);
            }

            g.drawString("Your Profile", screenWidth / 2, screenHeight / 2 - 33 + 5, 17);
            if (m.partnerProfileDone) {
               g.setColor(16751001);
            } else {
               g.setColor(15725557);
            }

            g.drawString("Your Partner Profile", screenWidth / 2, screenHeight / 2 + 2 + 5, 17);
            g.setColor(0);
            g.drawString("SUBMIT", screenWidth / 2 + 1, screenHeight / 2 + 41 + 1, 17);
            g.setColor(16777215);
            g.drawString("SUBMIT", screenWidth / 2, screenHeight / 2 + 41, 17);
            g.setFont(smallFont);
            g.setColor(16777215);
            g.drawString("OK", 5, screenHeight - 17, 20);
            g.drawString("Choose", screenWidth / 2, screenHeight - 17, 17);
            g.drawString("Back", screenWidth - 30, screenHeight - 17, 20);
            clearKeyStates();
         } else if (screenState == 410) {
            LoveMeterCanvas m = this;
            g.drawImage(backgroundImage, 0, 0, 20);
            if (frameTick % 3 == 0) {
               m.heartSprite.nextFrame();
            }

            m.heartSprite.setPosition(heartX, screenHeight / 2 - 40);
            m.heartSprite.paint(g);
            g.setColor(0);
            g.setFont(smallFont);
            g.drawString("THIS HEART", screenWidth / 2 + 1, screenHeight / 2 + 21 + 15, 17);
            g.drawString("IS BEATING FOR YOU...", screenWidth / 2 + 1, screenHeight / 2 + 36 + 15, 17);
            g.setColor(15383804);
            g.drawString("THIS HEART", screenWidth / 2, screenHeight / 2 + 20 + 15, 17);
            g.drawString("IS BEATING FOR YOU...", screenWidth / 2, screenHeight / 2 + 35 + 15, 17);
            if (System.currentTimeMillis() - startTime > 3000L) {
               screenState = 222;
               m.gaugeEmptyImage = loadImage("/askmetre_bos.png");
               m.gaugeFullImage = loadImage("/askmetre_dolu.png");
               m.scoreAnimating = true;
               m.animatedScore = 0;
               m.score = 0;
               if (m.returnState == 389) {
                  int column = 0;
                  if (m.signIndex != m.partnerSignIndex) {
                     for(int i = 0; i < 11; ++i) {
                        if (m.compatibilityTable[m.signIndex][i] == m.partnerSignIndex) {
                           column = i;
                        }
                     }

                     m.score = column * 10;
                  } else {
                     m.score = 100;
                  }
               } else {
                  if (m.personalityMode) {
                     m.profileRecord = soundManager.loadSetting("bir");
                     m.fieldsInvalid = false;
                     if (m.profileRecord.length() != 33) {
                        System.out.println("(1)Bu i\ufffdte bir yanl\ufffd\ufffdl\ufffdk var...(kayit_oku)");
                        m.fieldsInvalid = true;
                     } else {
                        m.firstFields[0] = m.profileRecord.substring(0, 10).trim();
                        m.firstFields[1] = m.profileRecord.substring(10, 12);
                        m.firstFields[2] = m.profileRecord.substring(12, 14);
                        m.firstFields[3] = m.profileRecord.substring(14, 18);
                        m.firstFields[4] = m.profileRecord.substring(18, 19);
                        m.firstFields[5] = m.profileRecord.substring(19, 20);
                        m.firstFields[6] = m.profileRecord.substring(20, 21);
                        m.firstFields[7] = m.profileRecord.substring(21, 24);
                        m.firstFields[8] = m.profileRecord.substring(24, 27);
                        m.firstFields[9] = m.profileRecord.substring(27, 28);
                        m.firstFields[10] = m.profileRecord.substring(28, 29);
                        m.firstFields[11] = m.profileRecord.substring(29, 30);
                        m.firstFields[12] = m.profileRecord.substring(30, 31);
                        m.firstFields[13] = m.profileRecord.substring(31, 32);
                        m.firstFields[14] = m.profileRecord.substring(32, 33);
                        m.profileRecord = soundManager.loadSetting("iki");
                        if (m.profileRecord.length() != 33) {
                           System.out.println("(2)Bu i\ufffdte bir yanl\ufffd\ufffdl\ufffdk var...(kayit_oku)");
                           m.fieldsInvalid = true;
                        } else {
                           m.secondFields[0] = m.profileRecord.substring(0, 10).trim();
                           m.secondFields[1] = m.profileRecord.substring(10, 12);
                           m.secondFields[2] = m.profileRecord.substring(12, 14);
                           m.secondFields[3] = m.profileRecord.substring(14, 18);
                           m.secondFields[4] = m.profileRecord.substring(18, 19);
                           m.secondFields[5] = m.profileRecord.substring(19, 20);
                           m.secondFields[6] = m.profileRecord.substring(20, 21);
                           m.secondFields[7] = m.profileRecord.substring(21, 24);
                           m.secondFields[8] = m.profileRecord.substring(24, 27);
                           m.secondFields[9] = m.profileRecord.substring(27, 28);
                           m.secondFields[10] = m.profileRecord.substring(28, 29);
                           m.secondFields[11] = m.profileRecord.substring(29, 30);
                           m.secondFields[12] = m.profileRecord.substring(30, 31);
                           m.secondFields[13] = m.profileRecord.substring(31, 32);
                           m.secondFields[14] = m.profileRecord.substring(32, 33);
                        }
                     }
                  }

                  if (m.personalityMode) {
                     if (!m.fieldsInvalid) {
                        int total = letterSum((new StringBuffer(String.valueOf(m.firstFields[0]))).append(" ").append(m.secondFields[0]).toString());
                        if (Integer.parseInt(m.firstFields[3]) == Integer.parseInt(m.secondFields[3])) {
                           total += 10;
                           if (Integer.parseInt(m.firstFields[2]) == Integer.parseInt(m.secondFields[2])) {
                              total += 10;
                              if (Integer.parseInt(m.firstFields[1]) == Integer.parseInt(m.secondFields[1])) {
                                 total += 10;
                              }
                           }
                        }

                        if (Integer.parseInt(m.firstFields[4]) != Integer.parseInt(m.secondFields[4])) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[5]) != Integer.parseInt(m.secondFields[5])) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[6]) != Integer.parseInt(m.secondFields[6])) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[7]) == Integer.parseInt(m.secondFields[7])) {
                           total += 10;
                        } else if (Math.abs(Integer.parseInt(m.firstFields[7]) - Integer.parseInt(m.secondFields[7])) < 15) {
                           total += 5;
                        }

                        if (Integer.parseInt(m.firstFields[8]) == Integer.parseInt(m.secondFields[8])) {
                           total += 10;
                        } else if (Math.abs(Integer.parseInt(m.firstFields[8]) - Integer.parseInt(m.secondFields[8])) < 10) {
                           total += 5;
                        }

                        if (Integer.parseInt(m.firstFields[9]) == Integer.parseInt(m.secondFields[9])) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[10]) == Integer.parseInt(m.secondFields[10])) {
                           total += 10;
                        }

                        if (Math.abs(Integer.parseInt(m.firstFields[11]) - Integer.parseInt(m.secondFields[11])) < 3) {
                           total += 10;
                        }

                        if (Math.abs(Integer.parseInt(m.firstFields[12]) - Integer.parseInt(m.secondFields[12])) < 3) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[13]) == Integer.parseInt(m.secondFields[13])) {
                           total += 10;
                        }

                        if (Integer.parseInt(m.firstFields[14]) == Integer.parseInt(m.secondFields[14])) {
                           total += 10;
                        }

                        m.score = total * 100 / 150;
                     }
                  } else {
                     m.score = Math.max(0, 100 - Math.abs((nameNumerology(1, m.firstName) - nameNumerology(1, m.secondName)) * 10));
                  }
               }
            }

            clearKeyStates();
         } else if (screenState == 411) {
            LoveMeterCanvas m = this;
            int key;
            if ((key = m.getKeyStates()) == 0 && blinkTick <= 20) {
               g.setColor(-1);
               g.fillRect(10, screenHeight / 2 - 50, screenWidth - 20, 80);
               g.setColor(0);
               g.drawRect(10, screenHeight / 2 - 50, screenWidth - 20, 80);
               g.setColor(3364317);
               g.setFont(smallFont);
               if (frameTick % 10 > 2) {
                  g.drawString("PLEASE", screenWidth / 2, screenHeight / 2 - 35, 17);
                  if (m.pendingState == 399) {
                     g.drawString("Fill Profiles!!!", screenWidth / 2, screenHeight / 2 - 10, 17);
                  } else {
                     g.drawString("Fill Fields!!!", screenWidth / 2, screenHeight / 2 - 10, 17);
                  }
               }
            } else if (m.pendingState > 0) {
               screenState = m.pendingState;
            }

            clearKeyStates();
         }
      }

   }

   final synchronized void startThread() {
      thread = new Thread(this);
      thread.start();
   }

   final synchronized void stopThread() {
      thread = null;
   }

   public final void run() {
      while(thread != null) {
         try {
            long frameStart = System.currentTimeMillis();
            ++frameTick;
            if (frameTick % 120 == 0) {
               frameTick = 0;
            }

            ++blinkTick;
            if (blinkTick % 120 == 0) {
               blinkTick = 0;
            }

            this.repaint();
            this.serviceRepaints();
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - frameStart) < 60L) {
               synchronized(this) {
                  this.wait(60L - elapsed);
               }
            } else {
               Thread.yield();
            }
         } catch (Exception e) {
            System.err.println((new StringBuffer("Exception [run]")).append(e).toString());
            return;
         }
      }

   }

   public final int getKeyStates() {
      int states = keyPressedBits | keyHeld;
      keyPressedBits = 0;
      return states;
   }

   private static void clearKeyStates() {
      keyHeld = 0;
      keyPressedBits = 0;
   }

   // Soft keys map to their own bits, other keys to their game action bit
   private int keyToState(int key) {
      if (key == -6) {
         return 512;
      } else if (key == -7) {
         return 1024;
      } else if (key == 0) {
         return 2048;
      } else if (key == 0) {
         return 4096;
      } else {
         return 1 << this.getGameAction(key);
      }
   }

   protected final void keyPressed(int code) {
      keyPressedBits = keyHeld |= this.keyToState(code);
      this.pendingDigit = 0;
      switch(code) {
      case KEY_NUM0:
      case KEY_NUM1:
      case KEY_NUM2:
      case KEY_NUM3:
      case KEY_NUM4:
      case KEY_NUM5:
      case KEY_NUM6:
      case KEY_NUM7:
      case KEY_NUM8:
      case KEY_NUM9:
         this.pendingDigit = code;
      default:
      }
   }

   protected final void keyReleased(int key) {
      keyHeld &= ~this.keyToState(key);
   }

   protected final void showNotify() {
      super.showNotify();
   }

   protected final void hideNotify() {
      super.hideNotify();
   }

   private static final Image loadImage(String fileName) {
      Image image;

      try {
         image = Image.createImage(fileName);
      } catch (Exception e) {
         System.err.println((new StringBuffer("fileName=")).append(fileName).append(", y\ufffdklenemedi.").toString());
         e.printStackTrace();
         return null;
      }

      System.gc();
      return image;
   }

   // Draws a number from the digit strip image, which holds the digits 1 to 9 followed by 0
   private static void drawDigits(Graphics g, String value, int centerX, int centerY, int anchor) {
      char[] digits = value.toCharArray();
      int startX = centerX - digits.length * digitFont.getWidth() / 10 / 2;
      int startY = centerY - digitFont.getHeight() / 2;
      int clipOldX = g.getClipX();
      int clipOldY = g.getClipY();
      int clipOldW = g.getClipWidth();
      int clipOldH = g.getClipHeight();
      int idx = 9;

      for(int i = 0; i < digits.length; ++i) {
         switch(digits[i]) {
         case '0':
            idx = 9;
            break;
         case '1':
            idx = 0;
            break;
         case '2':
            idx = 1;
            break;
         case '3':
            idx = 2;
            break;
         case '4':
            idx = 3;
            break;
         case '5':
            idx = 4;
            break;
         case '6':
            idx = 5;
            break;
         case '7':
            idx = 6;
            break;
         case '8':
            idx = 7;
            break;
         case '9':
            idx = 8;
         }

         g.setClip(startX, startY, digitFont.getWidth() / 10, digitFont.getHeight());
         g.drawImage(digitFont, startX - digitFont.getWidth() / 10 * idx, startY, 20);
         startX += digitFont.getWidth() / 10;
      }

      g.setClip(clipOldX, clipOldY, clipOldW, clipOldH);
   }

   private static final void storeRecord(String key, String value) {
      soundManager.saveSetting(key, value);
   }

   // Checks the even-position characters of the publisher key and app type against CRC-based codes of the data
   private static void checkLicense(String data, String publisherKey, String appType) {
      if (data != null && publisherKey != null && appType != null) {
         if (publisherKey.length() != 16) {
            licenseStatus = 0;
            return;
         }

         String code = crcCode(data);
         String keyPart = "";
         String codePart = "";

         for(int i = 0; i < 15; i += 2) {
            keyPart = new StringBuffer(String.valueOf(keyPart)).append(publisherKey.charAt(i)).toString();
            codePart = new StringBuffer(String.valueOf(codePart)).append(code.charAt(i)).toString();
         }

         if (!codePart.equals(keyPart)) {
            licenseStatus = 0;
            return;
         }

         String typePart = "";
         String expectedPart = "";
         String typeCode = crcCode(new StringBuffer(String.valueOf(data)).append(1).toString());

         for(int i = 0; i < 15; i += 2) {
            typePart = new StringBuffer(String.valueOf(typePart)).append(appType.charAt(i)).toString();
            expectedPart = new StringBuffer(String.valueOf(expectedPart)).append(typeCode.charAt(i)).toString();
         }

         if (typePart.equals(expectedPart)) {
            licenseStatus = 1;
            return;
         }

         typePart = "";
         expectedPart = "";
         typeCode = crcCode(new StringBuffer(String.valueOf(data)).append(2).toString());

         for(int i = 0; i < 15; i += 2) {
            typePart = new StringBuffer(String.valueOf(typePart)).append(appType.charAt(i)).toString();
            expectedPart = new StringBuffer(String.valueOf(expectedPart)).append(typeCode.charAt(i)).toString();
         }

         if (typePart.equals(expectedPart)) {
            licenseStatus = 2;
            return;
         }

         licenseStatus = 0;
         return;
      }

      licenseStatus = 0;
   }

   // CRC-32 of the text as upper-case hex, each digit followed by a random hex digit
   private static String crcCode(String nameKey) {
      int crc = 0;
      int b = 0;
      String result = "";
      int[] crcValue = new int[256];

      for(int i = 0; i < 256; ++i) {
         int value = i;
         int bit = 8;

         while(--bit >= 0) {
            if ((value & 1) != 0) {
               value = -306674912 ^ value >>> 1;
            } else {
               value >>>= 1;
            }
         }

         crcValue[i] = value;
      }

      byte[] bytes = nameKey.getBytes();
      int remaining = bytes.length;

      while(--remaining >= 0) {
         crc = crcValue[(crc ^ bytes[b++]) & 255] ^ crc >>> 8;
      }

      int positive = crc;
      if (crc < 0) {
         positive = -positive;
      }

      Random r = new Random();
      String hex;

      for(hex = Integer.toString(positive, 16).toUpperCase(); hex.length() < 8; hex = new StringBuffer(String.valueOf(hex)).append(1).toString()) {
      }

      for(int i = 0; i < 8; ++i) {
         int noise = r.nextInt() % 16;
         if (noise < 0) {
            noise = -noise;
         }

         String s = Integer.toString(noise, 16);
         result = new StringBuffer(String.valueOf(result)).append(hex.charAt(i)).append(s).toString();
      }

      return result;
   }

   static {
      smallFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
      titleFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
      numerologyGroups = new String[]{"AJS\u015e", "BKT", "C\u00C7LU\u00DC", "DMV", "ENW", "FO\u00D6X", "G\u011EPY", "HQZ", "I\u0130R"};
      keyChars = new char[]{'A', 'B', 'C', '\u00C7', 'D', 'E', 'F', 'G', '\u011E', 'H', 'I', '\u0130', 'J', 'K', 'L', 'M', 'N', 'O', '\u00D6', 'P', 'Q', 'R', 'S', '\u015E', 'T', 'U', '\u00DC', 'V', 'W', 'X', 'Y', 'Z', '-', '*'};
      monthNames = new String[]{"JAN", "FEB", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPT", "OCT", "NOV", "DEC"};
      licenseStatus = -1;
      mainMenuItems = new String[]{"Start", "Info", "Ses", "About", "Exit"};
      gameMenuItems = new String[]{"Continue", "Ses", "Main Menu", "Exit"};
      rulesLines = new String[]{"Kurallar 1", "Kurallar 2", "Kurallar 3", "Kurallar 4", "Kurallar 1", "Kurallar 2", "Kurallar 3", "Kurallar 4"};
      aboutLines = new String[]{"", "", "L O V E   M E T E R", "", "Studio Nova", "", "All Rights Reserved", "", "studionova.example"};
      infoLines = new String[]{"This is an application", "that measures compatibility", "between you and your", "partner with three different", "ways:", "", "Name Compatibility", "Personal Compatibility", "Horoscope Compatibility", "", "If you wonder yours", "compatibility degree", "don't waste time.", ""};
   }
}
