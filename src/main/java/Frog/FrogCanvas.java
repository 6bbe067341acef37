/*
 * Runs a menu scene for a MIDlet game on a GameCanvas. The constructor reads a record-store value,
 * builds an M3G world from loaded scene files and textured quads, and starts a thread. That
 * thread's run method may show a numeric-entry form and checks a record store, then loads sounds
 * and enters the frame loop in ig. Each frame, ig renders the world in draw3D1; draw3D moves the
 * camera along a row of four menu objects from the key state, turns and spins the nearest object,
 * releases the 3D target and draws 2D overlays; fonbak adds captions before flushGraphics. State
 * passes through shared int flags and float positions, above all dirCam5, the camera's place along
 * the row, which each item method tests against its own bands.
 */
package Frog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.L2CAPConnection;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.StreamConnectionNotifier;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.PolygonMode;
import javax.microedition.m3g.SkinnedMesh;
import javax.microedition.m3g.Texture2D;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.obex.ServerRequestHandler;

class FrogCanvas extends GameCanvas implements CommandListener, Runnable {

    private World worldFrog;
    private Group Frog;
    private Image imageFrog;
    /**
     * vector is 0 for six frames and 1 on the seventh, counted by vectorSch in instr and fonbak.
     * vectorF and vectorSchF do the same job for the logo quads over a 32-step cycle in frog and
     * fonbak.
     */
    private int vector = 0, vectorSch, vectorF = 0, vectorSchF = 0;
    private Player shotPlayerF;
    private VolumeControl volContrF;
    private int PlayFrog = 0;
    private Player shotPlayerF1;
    private VolumeControl volContrF1;
    private ss snd;
    private int vectorSnd = 0;
    private Mesh zac3d0a;
    private Mesh zac3d0b;
    private Image instruck002;
    private String instruck02 = "/tex/instruck2.png";
    private String mic1 = "/tex/mic.png";
    private Image mic;
    /**
     * micR runs down to 0 while the camera rests and back up to 10 while it moves, clamped to that
     * range. The item sounds in SndFrog1 to SndFrog4 wait for it to reach 0.
     */
    private int micR = 10;
    private Mesh kolon;
    private Mesh kolon1;
    private int Sound = 0;
    private Player shotPlayer1, shotPlayer12, shotPlayer120;
    private String snds;
    private int Sound1 = 0;
    private Player shotPlayerFT;
    private VolumeControl volContrFT;
    private long btime1t, btime2t;
    private Player shotPlayer12022, shotPlayer12033, shotPlayer12044;
    private String SN;
    private int S, RecTime;
    /**
     * Written by commandAction on the UI thread and polled by Display on the canvas thread;
     * volatile makes that write visible to the polling loop.
     */
    private volatile int ser;
    private int SSD = 1, S1, dir11, dirs, dirR, rec0 = 0, dir, SD1, dir11T, dirs0T, dir111T, dirT, Dt;
    private MIDlet midlet;
    private Graphics3D g3d;
    private Graphics gg;
    private ServiceRecord serviceRecord11;
    private World world;
    private World worldMars;
    private Camera camera = new Camera();
    private Mesh plane;
    private Graphics3D texg3d;
    private Mesh texMesh;
    private World texWorld;
    private Camera texCamera;
    private SkinnedMesh Skelet;
    final static int GR_SKELET = 0xc3;
    private Image2D sceneTexture = null;
    private Texture2D texture;
    private int ab = 2;
    private int abm = 0;
    private long start, time;
    private int dirRoo;
    /**
     * dirCam is the single step handed to Gipotenus; dirCam5 is the camera's position along the
     * menu row, the value every item method compares against its bands.
     */
    private float dirCam = 10f, dirCam5 = 0f;
    private int dirM = 200;
    private int dirM1 = 150;
    private int exit = 0;
    private float dirCam1 = 0f;
    /**
     * dirCam4 is the camera's depth; dirCam004 and dirCam005 hold the point computed by
     * MatemCameraFire or MatemCameraOrudie for the Video placement methods.
     */
    private float dirCam4 = 10.0f, dirCam005 = 44.5f, dirCam004 = 44.5f;
    private float dirCamxS5, dirCamyS4, dirCamx5, dirCamy4;
    private Image image1;
    private float dirTer = 0f;
    private float w1 = getWidth();
    private float h1 = getHeight();
    private int fire = 0, timeFire = 0, terDvig = 1, terDed = 0, PovorotTer, PovorotTerStep, timeTer, timeTer1;
    private float dirFire = 0f;
    private int fireFlag = 0;
    private int viewport_x, viewport_y;
    private float dirOrud;
    private float dirTer1;
    private float dirTerS = 0;
    private long b, c11;
    private Image image;
    private Image imageFire, imageFire0;
    private Light light;
    private Player player;
    private VideoControl vidCtrl;
    private Item videoItem;
    private Form MaimForm;
    private Display displ;
    private Mesh stena;
    private String l = "/obj/g.m3g", s = "/ger1/g.m3g", i1 = "/avt/weapon_handin110011.png",
            i2 = "/avt/muzzleflash_p.png", i3 = "/avt/weapon_handin11001144.png",
            ls2 = "/text/stars01.png", ss1 = "/les/bg.png", sg = "/men/Doom3loadgame.png";
    private String ss = "/men/Doom3bg11bak.png", ssm = "/men/Doom3mous.png",
            ssmn = "/men/Doom3bg1newgame123.png",
            ssml = "/men/Doom3bg1loadgame1.png", ssmm = "/men/Doom3bg1multipl.png",
            ssme = "/men/Doom3bg1exit.png";
    private int exitGame = 0;
    private Image iig, iig11, iignd, iigld, iigmd, iiged, ig;
    private w w;
    private i i;
    private ll ll;
    private s s1;
    private Object[] wr;
    private String[] ls;
    private Vector we;
    private Thread t;
    private int v = 0;
    private String file1;
    private MIDlet m;
    private MIDlet mm;
    private Display display;
    private Display displ1;
    private String mars = "/mars/mar.m3g";
    private World worldS;
    static final int MEH_Ter = 112;
    static final int MEH_Ter1 = 354;
    static final int GR_ORUD = 367;
    private SkinnedMesh sTerrorist;
    private Group Orudie;
    private Hashtable bluetoothDevices = new Hashtable();
    private boolean foundService;
    public static String MY_SERVICE_NUMBER = "F0E0D0C0B0A000908070605040302010";
    private static long UDI_L2CAP = 0x1101L;
    private String MY_SERVICE_UUID = "1020304050d0708093a1b121d1e1f100";
    private int trans;
    private RemoteDevice[] devList;
    private RemoteDevice remoteDevice;
    private boolean devBlue;
    private DiscoveryAgent d;
    private UUID[] e;
    private static final UUID f =
            new UUID(MY_SERVICE_NUMBER, false);
    private Vector h;
    private int[] g3;
    private String localName1;
    private String addr1;
    private ServerRequestHandler arg0;
    private Hashtable serviceSearchTransactions = new Hashtable();
    int graf = 10;
    String devName = null;
    List deviceList = new List("Select Device", List.EXCLUSIVE);
    private UUID fB = new UUID("F0E0D0C0B0A000908070605040302010", false);
    private UUID fB1 = new UUID("1020304050d0708093a1b121d1e1f100", false);
    private static final UUID c =
            new UUID(MY_SERVICE_NUMBER, false);
    private StreamConnectionNotifier bc;
    private Vector hh;
    private int[] gB;
    private DiscoveryAgent discoveryAgent;
    private ServiceRecord record;
    private L2CAPConnection conn;
    private byte[] xmtBuffer;
    private int xmtIndex;
    private Timer checkXmtTimer;
    private Vector rcvDataStack = new Vector();
    private Vector devices = new Vector();
    private Vector records = new Vector();
    private int[] searchIDs;
    private int[] attrSet;
    private ServiceRecord servicerecord;
    private static final UUID Ser =
            new UUID(MY_SERVICE_NUMBER, false);
    private String stringURL;
    private int discType;
    private ServiceRecord elem;
    private String String1 = "/text/string1.png";
    static Image Load;
    private Image string;
    private float dirCam445;
    private int dirRoo1;
    private int flagsGradL, flagsGradP, flagUserDvig = 1, flagUserDvigL, flagUserND;
    private long btime1, btime2;
    private Light liteWorld;
    private int glagLite = 0, glagLiteZad = 0;
    private String boch = "/ob3d/b.m3g";
    private World worldB;
    private Group bochGr;
    private World worldG;
    private Group Girl;
    private World worldM;
    private String menu = "/men/m.m3g";
    private Group kol, timeM, lupa, book, bookB;
    private String text;
    private Group kol1, timeM1;
    private Mesh lupa1;
    private int flagStopVpr1 = 0;
    private Mesh timeMm;
    /**
     * Height term for the raised menu groups. ig pins it at 2.5 while the camera moves; after a
     * stop the item methods add 0.05 per frame until it passes 2.5, and then menuS latches to 1.
     */
    private float menuSaund = 2.f;
    private int menuS = 0;
    private Mesh bookM;
    private Mesh timeMm1;
    private int menuS1 = 0;
    private float menuSaund1 = 0.f;
    private int menuSnd = 0;
    private Mesh bookM1;
    private int menuSnd1 = 0;
    private String sgbak = "/tex/stars01.png";
    private TextField contact;
    private int nomer = 0;
    private String CONNECT_SERVER = "Serial Ok";
    private String CONNECT_SERVER1 = "Exit";
    private String bakfon = "/tex/3.png";
    private String bakfon1 = "/tex/menuBB11.png";
    private String detect = "/tex/detect.png", detect7 = "/tex/detect7.png";
    private Image fonbak;
    private float menuSaundB = 2.f;
    private int menuSB;
    private Group timeM1B;
    private Group kol1B;
    private Group lupaB;
    private Mesh detecM;
    private Mesh detecM1;
    private Mesh loopM;
    private Mesh loopM1;
    private Image texImg12;
    private Image texImg7;
    private int ag, bg, cg, dg, eg, fg, ag0, bg0, cg0, dg0, eg0, fg0,
            ag01, bg01, cg01, dg01, eg01, fg01,
            ag1, bg1, cg1, dg1, eg1, fg1, ag10, bg10, cg10, dg10, eg10, fg10,
            ag101, bg101, cg101, dg101, eg101, fg101;
    /**
     * Both arrays copy the current values of the int fields when the object is built, so they
     * start as eighteen zeros and later writes go to the arrays alone. draw3D keeps graph x bases
     * in gr and y values in gr1.
     */
    private int gr[] = {
        ag, bg, cg, dg, eg, fg, ag0, bg0, cg0, dg0, eg0, fg0,
                ag01, bg01, cg01, dg01, eg01, fg01};
    private int gr1[] = {
        ag1, bg1, cg1, dg1, eg1, fg1, ag10, bg10, cg10, dg10, eg10, fg10,
                ag101, bg101, cg101, dg101, eg101, fg101};
    /**
     * detector and StartDetect gate the graph in draw3D, grah is the next graph slot to fill, and
     * dvigG is a 100-to-1 frame countdown.
     */
    private int grah = 0, dvigG = 100, detector = 0, StartDetect = 0;
    private Mesh timeM0;
    private Mesh zac3d;
    private Mesh zac3d0;
    private Mesh zac3d1;
    /**
     * logoZ rises to 1.501 in logo(), Set goes from -3 toward 3 in ig, and logoCor is 5 until the
     * first key press and 0 after. logo() and fonbak place zac3d from these three values.
     */
    private float logoZ = 0f;
    private Image fonbak1;
    private int bakLogo = 0, logoM = 0;
    private Mesh zac3d01;
    private float Set = -3.f;
    /**
     * logoDemo set to 1 ends the logo() calls in ig; logorenm set to 1 marks that the first key
     * press has switched the scene to menu mode.
     */
    private int startLogo = 0, logoDemo, logorenm = 0;
    private float logoV = 0f;
    private int logoCamera = 0;
    /**
     * The one Background that backfon reuses, replacing its image on each call.
     */
    private Background bg12 = new Background();
    private Background bg2 = new Background();
    private float logoCor = 0f;
    private String loadworld = "/obj/g.m3g";
    /**
     * flagDvig 1 means the camera is sliding along the row; codDvig holds the key that started the
     * slide and is fed back into getKeyV every frame.
     */
    private int flagDvig = 0;
    private int codDvig = 0;
    /**
     * Light intensity: draw3D drops it to 0.15 while the camera moves, and each item method raises
     * it by 0.04 per frame toward 1.5 after a stop.
     */
    private float liteUrov;
    private float Rotate, RotateK = 0f;
    private int RotateteUgl = 0, RotateteUglK = 0, RotateS = 0, RotateteUglS = 0,
            RotateL = 0, RotateteUglL = 0, RotateB = 0, RotateteUglB = 0;
    /**
     * Angle in degrees that a menu item turns when the camera leaves its centre band, undone when
     * the camera returns.
     */
    private float GradPov = 65f;
    private String contm1M = "/tex/contm1.png";
    private Image contm1;
    private int flagMenuContm = 0;
    private int flagMenuAbout = 0;
    private String about1M = "/tex/about01.png";
    private Image about01;
    private int flagMenuSaund = 0;
    private Image saund01;
    private String saund1M = "/tex/saundm1.png";
    private int flagMenuDetector = 0;
    private String detector001 = "/tex/detector01.png";
    private String detector002 = "/tex/softgames.png";
    private String instruck01 = "/tex/instruck1.png";
    private String da01 = "/tex/da.png";
    private String net01 = "/tex/net.png";
    private String logo = "/log/7.png";
    private String logo1 = "/log/71.png";
    private Image detector01, detector03;
    private Mesh bookMesh;
    private Group bookMesh1;
    private Mesh bookB1;
    private Mesh bookB2;
    private Mesh bookB3;
    /**
     * Number of 10-degree spin steps applied to the current item's mesh since the last reset. All
     * four item methods share this counter.
     */
    private int ugolPovor = 0;
    private Mesh lupaB1, lupaB2, timeB1, timeB2, kolB1, kolB2;
    private Image detector02;
    private long seed;
    private int bits;
    private long btime3;
    private int schet;
    private int random;
    /**
     * A fixed seed makes the detector's needle and trace repeat the same sequence on every launch.
     */
    Random random1 = new Random(100);
    private int random01, random00, indicator;
    private Image detect07;
    private Image softgames, softgames1;
    private int logoFlag = 0;
    private Image instruck001;
    /**
     * instrFlag selects the start screen in fonbak, and timeZ makes its pause happen once.
     * StartDetect1 hides the logo animation and also counts as a key press in MatemCamera;
     * logoDemo1 starts that animation.
     */
    private int instrFlag = 0, instr = 0, timeZ = 0, StartDetect1 = 0, logoDemo1 = 0;
    private Image logoMenu, da001, net001;
    /**
     * da and net are the two states of the kol item's choice, flipped through schetDa. chetNnn
     * debounces FIRE, and pokaz lets fonbak show the chosen image.
     */
    private int da = 0, net = 0, schetDa = 0, chetNnn = 0, pokaz = 0;
    private Player shotPlayer;
    private VolumeControl volContr;
    private int zvuk = 1;
    private Image logoMenu1;
    private int logoAnim = 0;
    private int urov;

    /**
     * Handles one received packet. The first two bytes are a length header that counts itself, so
     * the payload starts at offset 2. Packets of two bytes or fewer are dropped. The payload is
     * added to rcvDataStack, and a thread that waits on it is woken.
     */
    public void receiveData(byte[] sBuf, int startOffset, int receivedDataLength) {
        // check the recddata start condition

        if (receivedDataLength <= 2) {
            return;
        }

        // get the data length of the receiving data

        int length;
        // sBuf[0] is sign-extended when widened to int, so the mask after the shift keeps only its
        // eight bits as the high byte. Example: header bytes 0x01 0x05 give 0x0105 = 261; minus
        // the two header bytes, that leaves a 259-byte payload.
        length = sBuf[0];
        length <<= 8;
        length &= 0xff00;
        length |= (sBuf[1] & 0xff);
        length -= 2;

        // chekc the data length

        if (length < 0) {
            return;
        }

        // copy the received data
        byte[] rcvBuf = new byte[length];

        int i05;
        for (i05 = 0; i05 < length; i05++) {
            rcvBuf[i05] = sBuf[i05 + 2];
        }
        // notify needs the monitor of rcvDataStack, so the add and the notify share one
        // synchronized block; outside it, notify throws IllegalMonitorStateException.
        synchronized (rcvDataStack) {
            rcvDataStack.addElement(rcvBuf);
            rcvDataStack.notify();
        }
    }
    private float g, x2, y2;

    /**
     * Splits a step of length dirCam into x2 and y2 along heading g, where g is dirRoo times a
     * fixed factor, read as degrees. With dirRoo at 0 the heading is 0, so x2 is 0 and y2 equals
     * dirCam. The results overwrite x2 and y2, which MatemCamera and MatemCameraSkolz also use as
     * the running position, so those callers save the old values first.
     */
    private void Gipotenus(float dirCam) {
        g = dirRoo * 0.142011834319526627f;
        x2 = dirCam * ((float) Math.sin(g * Math.PI / 180));
        y2 = dirCam * ((float) Math.cos(g * Math.PI / 180));
    }

    /**
     * Compares the whole key-state bitmask with single bits, so only LEFT or RIGHT held alone
     * counts and any key combination changes nothing. draw3D calls it with the saved codDvig every
     * frame while flagDvig is 1, and MatemCameraSkolz resets dirCam to 0 afterwards, so each frame
     * adds exactly one 0.1 step.
     */
    public double getKeyV(int i) {
        if (i == LEFT_PRESSED) {
            dirCam = dirCam - 0.1f;
            flagUserND = 2;
            dirCam1 = 0.f;
        }
        if (i == RIGHT_PRESSED) {
            dirCam = dirCam + 0.1f;
            flagUserND = 1;
            dirCam1 = 0.f;
        }
        return dirCam;
    }

    /**
     * Turns by 1.42 in dirCam1 and 10 in dirRoo per call. Unlike getKeyP, it sets no limit and no
     * side flag.
     */
    public double getKeyP1(int i) {
        if (i == LEFT_PRESSED) {
            dirCam1 = dirCam1 - 1.42f;
            dirRoo = (int) (dirRoo - 10f);
        }
        if (i == RIGHT_PRESSED) {
            dirCam1 = dirCam1 + 1.42f;
            dirRoo = (int) (dirRoo + 10f);
        }

        return dirCam1;
    }

    /**
     * Steps dirCam1 by 0.71 and undoes any step that would pass plus or minus 7.81. dirRoo then
     * changes by five times the truncated number of 0.71 steps in dirCam1, so each press turns the
     * heading further the more dirCam1 is already off zero. flagsGradL or flagsGradP records the
     * side.
     */
    public double getKeyP(int i) {


        if (i == LEFT_PRESSED) {
            dirCam1 = dirCam1 - 0.71f;
            if (dirCam1 < -7.81f) {
                dirCam1 = dirCam1 + 0.71f;
            }
            dirCam445 = dirCam1;
            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo = dirRoo + dirRoo1;
            flagsGradL = 1;
        }
        if (i == RIGHT_PRESSED) {
            dirCam1 = dirCam1 + 0.71f;
            if (dirCam1 > 7.81f) {
                dirCam1 = dirCam1 - 0.71f;
            }
            dirCam445 = dirCam1;
            dirRoo1 = (int) (dirCam445 / 0.71f) * 5;
            dirRoo = dirRoo + dirRoo1;
            flagsGradP = 1;
        }
        return dirCam1;
    }

    /**
     * Moves dirM by one unit per call; k calls it only when UP or DOWN is held alone.
     */
    public double getKeyVm(int i) {
        if (i == UP_PRESSED) {
            dirM = dirM - 1;
        }
        if (i == DOWN_PRESSED) {
            dirM = dirM + 1;
        }
        return dirM;
    }

    /**
     * Moves dirM1 by one unit per call; k calls it only when LEFT or RIGHT is held alone.
     */
    public double getKeyVm1(int i) {
        if (i == LEFT_PRESSED) {
            dirM1 = dirM1 - 1;
        }
        if (i == RIGHT_PRESSED) {
            dirM1 = dirM1 + 1;
        }
        return dirM1;
    }

    /**
     * Builds the menu scene. Each group is taken out of the menu world by user ID before it joins
     * world, because an M3G node may have only one parent and addChild rejects a node that still
     * has one. The inner meshes of the lupa, kol and book groups are removed and replaced by
     * duplicates of timeB1. As a result, all four spinning items share one mesh design.
     */
    private void l() {
        g3d = Graphics3D.getInstance();
        world = w.l(loadworld);
        worldM = w.l(menu);
        {
            timeM1 = (Group) worldM.find(126);
            worldM.removeChild(timeM1);
            world.addChild(timeM1);
            // The search starts from world, so it finds the mesh only because timeM1 was added to
            // world just before.
            timeB1 = (Mesh) world.find(128);
            timeM1.removeChild(timeB1);
            timeM1.setTranslation(2.f, 30.f, 0.f);
            timeM1.translate(0.f, 2.f, 0.f);

            lupa = (Group) worldM.find(132);
            worldM.removeChild(lupa);
            world.addChild(lupa);
            lupaB1 = (Mesh) world.find(133);
            lupa.removeChild(lupaB1);
            // The duplicate has no parent, so it can be added to world. From here on lupaB1 has no
            // link to the lupa group, and lupa() positions it on its own.
            lupaB1 = (Mesh) timeB1.duplicate();
            world.addChild(lupaB1);

            kol1 = (Group) worldM.find(144);
            worldM.removeChild(kol1);
            world.addChild(kol1);
            kolB1 = (Mesh) world.find(145);
            kol1.removeChild(kolB1);
            kolB1 = (Mesh) timeB1.duplicate();
            world.addChild(kolB1);
            kol1.setTranslation(-2.f, 0.f, 0.f);
            kol1.translate(0.f, 2.f, 0.f);

            world.addChild(timeB1);
            lupa.setTranslation(-5.f, 0.f, 0.f);
            lupa.translate(0.f, 2.f, 0.f);

            book = (Group) worldM.find(138);
            worldM.removeChild(book);
            world.addChild(book);
            bookB1 = (Mesh) world.find(140);
            book.removeChild(bookB1);
            bookB1 = (Mesh) timeB1.duplicate();
            world.addChild(bookB1);

        }

        {
            // Loads the 2D overlay images that fonbak, instr and mic draw each frame.
            fonbak1 = i.i(bakfon1);
            contm1 = i.i(contm1M);
            about01 = i.i(about1M);
            saund01 = i.i(saund1M);
            detector01 = i.i(detector001);
            detector02 = i.i(detect);
            softgames = i.i(detector002);
            detect07 = i.i(detect7);
            instruck001 = i.i(instruck01);
            instruck002 = i.i(instruck02);
            mic = i.i(mic1);
            logoMenu = i.i(logo);
            logoMenu1 = i.i(logo1);
            da001 = i.i(da01);
            net001 = i.i(net01);
        }
        {
            // Each quad is placed with setTranslation and then translate by the same vector, which
            // doubles it. zac3d ends at (0, 3, 6), the three other logo quads at (0, 63, 6), and
            // kolon at (0, 33, 6).
            zac3d = aTexture("/log/3Dzac.png");
            world.addChild(zac3d);
            zac3d.setTranslation(0f, 1.5f, 3.f);
            zac3d.translate(0f, 1.5f, 3.f);

            zac3d0 = aTexture("/log/3Dzac0.png");
            world.addChild(zac3d0);
            zac3d0.setTranslation(0f, 31.5f, 3.f);
            zac3d0.translate(0f, 31.5f, 3.f);

            zac3d0a = aTexture("/log/0.png");
            world.addChild(zac3d0a);
            zac3d0a.setTranslation(0f, 31.5f, 3.f);
            zac3d0a.translate(0f, 31.5f, 3.f);

            zac3d0b = aTexture("/log/1.png");
            world.addChild(zac3d0b);
            zac3d0b.setTranslation(0f, 31.5f, 3.f);
            zac3d0b.translate(0f, 31.5f, 3.f);

            // kolon1 is a copy turned 180 degrees about the Y axis held in af, so the two columns
            // face opposite ways; kolon() repositions both each frame.
            kolon = aTexture("/log/kol.png");
            world.addChild(kolon);
            kolon1 = (Mesh) kolon.duplicate();
            world.addChild(kolon1);
            kolon1.postRotate(180f, af[0], af[1], af[2]);
            kolon.setTranslation(0f, 31.5f, 3.f);
            kolon.translate(0f, 1.5f, 3.f);
        }
    }

    /**
     * Adds the camera to world before setActiveCamera, because M3G renders a World only with an
     * active camera that belongs to it. light is assigned here and must exist before draw3D, since
     * CameraVideo and the item methods use it every frame. The perspective uses a 60-degree field
     * of view, the canvas aspect ratio, and clipping planes at 0.1 and 150.
     */
    public void wrd() {

        Orudie = null;
        worldS = null;
        world.addChild(camera);
        ll.l(world);
        light = ll.ll(world);
        float w = this.getWidth();
        float h = this.getHeight();
        camera.setPerspective(60.0f, w / h, 0.1f, 150f);
        camera.translate(0, 3, 0);
        world.setActiveCamera(camera);
    }

    /**
     * setOrientation replaces the whole rotation before postRotate, so the yaw by dirCam1 does not
     * pile up across frames. The light gets the same pose as the camera.
     */
    public void CameraVideo1(Camera camera) {
        camera.setTranslation(dirCam4, 0.f, dirCam5);
        camera.translate(0.f, 3.f, 0.f);
        camera.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
        camera.postRotate(dirCam1, 0.f, -1.f, 0.f);

        light.setTranslation(dirCam4, 0.f, dirCam5);
        light.translate(0.f, 3.f, 0.f);
        light.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
        light.postRotate(dirCam1, 0.f, -1.f, 0.f);
    }

    /**
     * With flagUserDvig at its initial 1, the camera goes to x = dirCam5, y = 2.3, z = dirCam4,
     * while the light takes those two values the other way round. Only the translation is set, so
     * the camera keeps whatever orientation it already had.
     */
    public void CameraVideo(Camera camera) {
        if (flagUserDvig == 1) {
            camera.setTranslation(dirCam5, 0.f, dirCam4);
            camera.translate(0.f, 2.3f, 0.f);
            light.setTranslation(dirCam4, 0.f, dirCam5);
            light.translate(0.f, 2.3f, 0.f);
        }
        if (flagUserDvig == 0 && flagUserDvigL == 1) {
            camera.setTranslation(dirCam4, 0.f, dirCam5);
            camera.translate(0.f, 2.3f, 0.f);
        }
    }

    /**
     * Places a mesh at the point from MatemCameraFire, 2.9 above the origin plane. It resets the
     * mesh's rotation and then yaws it by dirCam1, so it turns with the camera.
     */
    public void VideoFire(Mesh plane, float dirCam004, float dirCam005) {
        plane.setTranslation(dirCam004, 0.f, dirCam005);
        plane.translate(0.f, 2.9f, 0.f);
        plane.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
        plane.postRotate(dirCam1, 0.f, -1.f, 0.f);
    }
    private float x22, y22;

    /**
     * Finds the point 5.5 units along heading g from the given position, in the axis convention
     * VideoFire uses. Example with dirRoo at 0: dirCam005 = -5.5 - dirCam4 and dirCam004 =
     * -dirCam5. The parameters shadow the dirCam4 and dirCam5 fields.
     */
    public void MatemCameraFire(float dirCam4, float dirCam5) {
        g = dirRoo * 0.142011834319526627f;
        dirCam005 = -5.50f * (float) Math.cos(g * Math.PI / 180) - dirCam4;
        dirCam004 = -(-5.50f * (float) Math.sin(g * Math.PI / 180) + dirCam5);
        x22 = (0f);
        y22 = (0f);
    }

    /**
     * Applies the same 5.5-unit offset with the opposite sign convention. With dirRoo at 0, x22 is
     * 0 and y22 is -5.5, so dirCam005 = dirCam5 - 5.5 and dirCam004 = dirCam4. x22 and y22 are
     * cleared afterwards, so nothing carries into the next call.
     */
    public void MatemCameraOrudie(float dirCam4, float dirCam5) {
        g = dirRoo * 0.142011834319526627f;
        x22 = (-5.50f * (float) Math.sin(g * Math.PI / 180f));
        y22 = (-5.50f * (float) Math.cos(g * Math.PI / 180f));

        y22 = y22 + dirCam5;
        x22 = x22 - dirCam4;
        dirCam005 = y22;
        dirCam004 = -x22;
        x22 = (0f);
        y22 = (0f);
    }

    /**
     * Like VideoFire, but places the mesh 0.2 above the origin plane, at the point from
     * MatemCameraOrudie.
     */
    public void VideoOrudie(Mesh plane, float dirCam004, float dirCam005) {
        plane.setTranslation(dirCam004, 0.f, dirCam005);
        plane.translate(0.f, 0.2f, 0.f);
        plane.setOrientation(0.1f, 0.0f, 0.1f, 1.0f);
        plane.postRotate(dirCam1, 0.f, -1.f, 0.f);
    }

    /**
     * Prefers video/3gpp. Finding it sets v to 1 and ends the scan, while video/mpeg is taken
     * without breaking, so a 3gpp entry later in the list still wins. The clip then plays full
     * screen as direct video on this canvas. Any exception from creating or starting the player is
     * printed and ignored.
     */
    public void video(MIDlet midlet) {
        display = Display.getDisplay(midlet);
        display.setCurrent(this);
        String type1 = null;
        String[] cType = Manager.getSupportedContentTypes(null);

        for (int j = 0; j < cType.length; j++) {
            if (cType[j].equals("video/3gpp")) {
                type1 = cType[j];
                v = 1;
                break;
            } else if (cType[j].equals("video/mpeg")) {
                type1 = cType[j];
                break;
            }
        }
        try {
            InputStream iss = this.getClass().getResourceAsStream("/vid/introid-1.3gp");

            player = Manager.createPlayer(iss, type1);

            player.prefetch();
            player.realize();
            vidCtrl = (VideoControl) player.getControl("VideoControl");
            videoItem = (Item) vidCtrl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, this);
            vidCtrl.setDisplayFullScreen(true);
            vidCtrl.setDisplaySize(240, 320);
            vidCtrl.setDisplayLocation(0, 0);
            vidCtrl.setVisible(true);
            display = Display.getDisplay(midlet);
            display.setCurrent(this);

            player.start();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the first two characters of record 1 in the levelSsqT store as two decimal digits and
     * returns them as one number: the first digit times ten plus the second. The store is created
     * if absent. With no records, the result is the dirT field unchanged, which is 0 on the first
     * call.
     */
    private int RecTimeT() throws RecordStoreException, IOException {
        String result0 = "";
        RecordStore recordStore = null;
        recordStore = RecordStore.openRecordStore("levelSsqT", true);
        if (recordStore.getNumRecords() > 0) {
            try {
                result0 = new String(recordStore.getRecord(1));
                dir11T = Integer.parseInt(result0.substring(0, 1));
                dirs0T = dir11T;
                dir111T = Integer.parseInt(result0.substring(1, 2));
                dirT = dirs0T * 10 + dir111T;
            } catch (NullPointerException ee) {
            }

        }

        recordStore.closeRecordStore();
        return dirT;
    }

    /**
     * The order matters. RecTimeT must run before the date arithmetic that uses Dt, the helper
     * objects must exist before l() loads through them, and l() must build world before wrd() adds
     * the camera and light. The thread started last runs run(), which carries the program on from
     * there.
     */
    public FrogCanvas(MIDlet midlet, Display display, Form MainForm) {
        super(false);

        gg = getGraphics();
        Date now = new Date();
        try {
            Dt = RecTimeT();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Milliseconds since the epoch are divided down to units of 100,000,000 ms and then offset
        // by a fixed constant; Dt from the record store is added next.
        long t2 = (long) (now.getTime() / 100000000) - 12300L;


        int t22 = (int) t2 + Dt;

        {
            w = new w();
            i = new i();
            ll = new ll();
            s1 = new s();
            snd = new ss();
            wr = new Object[]{world, worldS};
            ls = new String[]{l, s, i1, i2, i3, ls2};
            dir = t22;
            v = 0;
        }
        // expected serial number, derived from the date and the stored value
        SD1 = 12345678 / t22;
        setFullScreenMode(true);

        this.midlet = midlet;
        MaimForm = MainForm;
        this.display = display;
        // Both commands are matched by their labels in commandAction, so the two label strings
        // must stay distinct.
        MaimForm.addCommand(new Command(CONNECT_SERVER, Command.SCREEN, 1));
        MaimForm.addCommand(new Command(CONNECT_SERVER1, Command.EXIT, 1));
        l();
        wrd();
        try {
            texImg12 = Image.createImage("/tex/gr.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        new Thread(this).start();
    }

    /**
     * Builds a 2 by 2 quad in the XY plane, centred on the origin and textured with the image at
     * the given resource path. Texture coordinates of 0 or 255 are scaled by 1/255 to 0 or 1, so
     * the top-left vertex (-1, 1) gets (0, 0) and the bottom-right vertex (1, -1) gets (1, 1).
     * Strip indices 0, 1, 3, 2 form two triangles covering the quad. Culling is off and alpha
     * blending is on. If the image fails to load, the error is printed and the mesh is returned
     * untextured.
     */
    public Mesh aTexture(String Texture) {
        final int image_width = 1;
        final int image_height = 1;

        short[] aword0 = new short[]{-1 * image_width, -1 * image_height, 0,
            1 * image_width, -1 * image_height, 0,
            1 * image_width, 1 * image_height, 0,
            -1 * image_width, 1 * image_height, 0};

        short[] aword1 = new short[]{0, 0xFF,
            0xFF, 0xFF,
            0xFF, 0x00,
            0x00, 0x00};

        VertexArray vertexarray = new VertexArray(aword0.length / 3, 3, 2);
        vertexarray.set(0, aword0.length / 3, aword0);
        VertexArray vertexarray1 = new VertexArray(aword1.length / 2, 2, 2);
        vertexarray1.set(0, aword1.length / 2, aword1);

        VertexBuffer vertexbuffer = new VertexBuffer();
        vertexbuffer.setPositions(vertexarray, 1.0F, null);

        float f = 1.0F / 255.0F;
        vertexbuffer.setTexCoords(0, vertexarray1, f, null);

        int ai[] = new int[]{0, 1, 3, 2};
        int ai1[] = new int[]{4};

        TriangleStripArray trianglestriparray = new TriangleStripArray(ai, ai1);

        Appearance appearance = new Appearance();

        PolygonMode polygonmode = new PolygonMode();
        polygonmode.setCulling(PolygonMode.CULL_NONE);
        appearance.setPolygonMode(polygonmode);

        CompositingMode compositingmode = new CompositingMode();
        compositingmode.setBlending(CompositingMode.ALPHA);
        appearance.setCompositingMode(compositingmode);

        try {
            image1 = Image.createImage(Texture);
            Image2D sceneTexture = new Image2D(Image2D.RGBA, image1);
            Texture2D texture = new Texture2D(sceneTexture);
            texture.setBlending(Texture2D.FUNC_REPLACE);
            texture.setWrapping(Texture2D.WRAP_CLAMP, Texture2D.WRAP_CLAMP);
            texture.setFiltering(Texture2D.FILTER_NEAREST, Texture2D.FILTER_NEAREST);

            appearance.setTexture(0, texture);

        } catch (Exception e) {
            System.out.println("Failed to create texture " + e);
        }
        return new Mesh(vertexbuffer, trianglestriparray, appearance);

    }

    /**
     * Loads the menu's five sounds through snd into the fields that SndFrog1 to SndFrog4 and the
     * item methods later pass back to snd. MatemCamera calls it on the first key press.
     */
    public void LoadSound() {
        try {
            shotPlayer120 = snd.saundFrogLoad1("/snd/good.amr");
            shotPlayer12 = snd.saundFrogLoad("/snd/sound1.amr");
            shotPlayer12022 = snd.saundFrogLoad("/snd/sound022.amr");
            shotPlayer12033 = snd.saundFrogLoad("/snd/sound033.amr");
            shotPlayer12044 = snd.saundFrogLoad("/snd/sound044.amr");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only while the camera is at rest. The first key press, or StartDetect1 being set,
     * leaves the logo phase once. It sets bakLogo so fonbak draws the menu panel, swaps the
     * background, moves the camera to x 0.1 and depth 4, stops the intro sounds and loads the menu
     * sounds. After that, a lone LEFT or RIGHT stores the key in codDvig and sets flagDvig, which
     * hands the movement to MatemCameraSkolz on the following frames.
     */
    public void MatemCamera() {
        if (getKeyStates() != 0 || StartDetect1 == 1) {
            bakLogo = 1;
            if (logorenm == 0) {
                world.removeChild(zac3d01);
                world.removeChild(zac3d1);
                logorenm = 1;
                logoV = -4.f;
                logoCamera = 1;
                logoZ = 0.f;
                logoCor = 0.f;

                dirCam5 = 0.1f;
                dirCam4 = 4.f;
                logoFlag = 0;
                backfon("/tex/31.png");

                camera.setTranslation(dirCam5, 0.f, dirCam4);
                camera.translate(0.f, 2.3f, 0.f);

                playFrogStop();
                snd.Stop();
                logo1();

                LoadSound();
                Sound = 0;
                Sound1 = 0;
            }
            // ab is read here only when a key is down or StartDetect1 is set; otherwise it keeps 0
            // from the end of the previous call. So fire reflects only keys read in this frame.
            ab = getKeyStates();
            if (ab == LEFT_PRESSED || ab == RIGHT_PRESSED) {
                dirCam = (float) (getKeyV(getKeyStates()));

                codDvig = ab;
                flagDvig = 1;
            }
        }
        time = System.currentTimeMillis() - start;
        fire = 0;
        if (ab == FIRE_PRESSED) {
            fire = 1;
        }

        // Moves one step with the same sum as MatemCameraSkolz but without its end limits, then
        // clears ab so the press is not applied again.
        if (ab == LEFT_PRESSED || ab == RIGHT_PRESSED) {
            dirCamxS5 = y2;
            dirCamyS4 = x2;


            Gipotenus(dirCam);

            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
            dirCamx5 = y2;
            dirCamy4 = x2;
            dirCam = 0f;
            dirCam5 = dirCamx5;
            dirCam4 = dirCamy4 * -1.f;
            dirCam4 = 15.f;
            ab = 0;

        }
        ab = 0;
    }

    /**
     * Walks Orudie back and forth. dirTer grows by 0.1 per call until it passes 50, where the
     * group turns 180 degrees about Y; it then falls by 0.1 until it passes -50 and turns back.
     * That is about 1000 calls from one end to the other, and PovorotTer records the direction.
     * The group itself is moved only when dirTer1 is 1, to x = dirTerS.
     */
    public void DvigTerrorist(float dirTer1, float dirTerS) {
        if (dirTer1 == 1f) {
            Orudie.setTranslation(dirTerS, 0.f, 0.f);
            Orudie.translate(0.f, 2.f, 0.f);
            dirTer1 = 0f;
        }
        if (PovorotTer == 0) {
            if (dirTer < 50f) {
                dirTer = dirTer + 0.1f;
                PovorotTerStep = 0;
            }
            if (dirTer > 50f && dirTer < 52f) {
                Orudie.postRotate(180f, af[0], af[1], af[2]);
                PovorotTer = 1;
            }
        } else if (PovorotTer == 1) {
            if (dirTer > -50f) {
                dirTer = dirTer - 0.1f;
            }
            if (dirTer < -50f && dirTer > -52f) {
                Orudie.postRotate(180f, af[0], af[1], af[2]);
                PovorotTer = 0;
            }
        }
    }

    /**
     * Controls the first menu item, the timeB1 mesh, from the camera position dirCam5. Leaving the
     * centre band (-1.0, -0.8) below -1.40 or above -0.8 turns the mesh by GradPov one way and
     * records the side in RotateteUglS; coming back into the band turns it back. In the band the
     * mesh spins, movement stops, and FIRE starts the detector. Across the wider band (-1.3, -0.1)
     * it raises the light and sets the flags that fonbak and draw3D read this frame.
     */
    private void saund() {
        timeB1.setTranslation(-0.8f, 0.f, 0.f);
        timeB1.translate(0.f, 1.64f, 0.f);

        if (dirCam5 < -1.40 && RotateS == 0) {
            // Undoes the spin built up in the band. ugolPovor counts the -10-degree steps applied
            // since the last reset, so turning by ten times it restores the mesh's facing before
            // the GradPov turn. Example: five frames in the band leave ugolPovor at 5 and a
            // -50-degree spin, and this line adds 50.
            timeB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            timeB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            timeB1.setTranslation(-0.8f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateS = 1;
            RotateteUglS = 1;
            zvuk = 1;
            // Clearing Sound and Sound1 lets SndFrog2 play again the next time the camera stops at
            // this item.
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12022);
        }

        if (dirCam5 > -0.8 && RotateS == 0) {
            timeB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            timeB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            timeB1.setTranslation(-0.8f, -1.0f, 0.f);
            ugolPovor = 0;
            RotateS = 1;
            RotateteUglS = 2;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12022);
        }

        if (dirCam5 > -1.0f && dirCam5 < -0.8f && RotateS == 1 && RotateteUglS == 1) {
            timeB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            timeB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            timeB1.setTranslation(-0.8f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateS = 0;
            RotateteUglS = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12022);
        }

        if (dirCam5 > -1.0f && dirCam5 < -0.8f && RotateS == 1 && RotateteUglS == 2) {
            timeB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            timeB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            timeB1.setTranslation(-0.8f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateS = 0;
            RotateteUglS = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12022);
        }

        if (dirCam5 > -1.3f && dirCam5 < -0.1f) {
            if (dirCam5 > -1.0f && dirCam5 < -0.8f) {
                // Reaching the band's centre ends the slide started by a LEFT or RIGHT press,
                // because draw3D keeps moving the camera only while flagDvig is 1.
                codDvig = 0;
                flagDvig = 0;
                RotateS = 0;

                if (da == 1 && zvuk == 1) {
                    zvuk = 0;
                }

                SndFrog2();
                timeB1.postRotate(-10f, 0.0f, -1.0f, 0.0f);
                // ugolPovor wraps after 36 steps of 10 degrees, a full turn, so ten times its
                // value still equals the spin modulo 360. Example: on the 37th frame it is reset
                // to 0 and then incremented to 1, matching the -370-degree total.
                if (ugolPovor > 35) {
                    ugolPovor = 0;
                }
                ugolPovor++;

                // FIRE while this item is selected starts the reading, which draw3D draws.
                if (fire == 1) {
                    StartDetect = 1;
                    fire = 0;
                }
            }

            timeB1.setTranslation(-0.8f, 0.f, 0.4f);
            timeB1.translate(0.f, 0.7f, 0.0f);
            flagMenuDetector = 1;
            menuSnd = 1;
            detector = 1;
            // The light climbs by 0.04 per frame toward 1.5. Because draw3D drops it to 0.15
            // during movement, the item brightens again after each stop.
            if (liteUrov < 1.5f) {
                liteUrov = liteUrov + 0.04f;
            }
            light.setIntensity(liteUrov);

            // Example: menuSaund starts at 2.0, or at 2.5 after movement, and grows by 0.05 per
            // frame until it passes 2.5, about eleven frames from 2.0. menuS then blocks further
            // growth until ig clears it during the next movement.
            if (menuS == 0) {
                menuSaund = menuSaund + 0.05f;
                if (menuSaund > 2.5f) {
                    menuS = 1;
                }
            }
        }
    }

    /**
     * Uses the same turn, spin and stop scheme as saund, for the lupa group and its spinning mesh
     * lupaB1, with centre band (-3.05, -2.7) and wider band (-3.35, -2.2). The group is lifted to
     * menuSaund - 1.5, so it rises with menuSaund after each stop. FIRE at the centre starts the
     * logo animation in fonbak by setting logoDemo1, and every turn resets that animation.
     */
    private void lupa() {
        lupa.setTranslation(-2.7f, 0.f, 0.f);
        lupa.translate(0.f, 2.f, 0.f);

        if (dirCam5 < -3.2 && RotateL == 0) {
            lupa.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.setTranslation(-2.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateL = 1;
            RotateteUglL = 1;
            logoDemo1 = 0;
            zvuk = 1;
            logoAnim = 0;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12033);
        }

        if (dirCam5 > -2.2 && RotateL == 0) {
            lupa.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.setTranslation(-2.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateL = 1;
            RotateteUglL = 2;
            logoDemo1 = 0;
            zvuk = 1;
            logoAnim = 0;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12033);
        }

        if (dirCam5 > -3.05f && dirCam5 < -2.7f && RotateL == 1 && RotateteUglL == 1) {
            lupa.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.setTranslation(-2.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateL = 0;
            RotateteUglL = 0;
            logoDemo1 = 0;
            zvuk = 1;
            logoAnim = 0;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12033);
        }

        if (dirCam5 > -3.05f && dirCam5 < -2.7f && RotateteUglL == 2) {
            lupa.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            lupaB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            lupaB1.setTranslation(-2.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateL = 0;
            RotateteUglL = 0;
            logoDemo1 = 0;
            zvuk = 1;
            logoAnim = 0;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12033);
        }

        if (dirCam5 > -3.35f && dirCam5 < -2.2f) {
            if (dirCam5 > -3.05f && dirCam5 < -2.7f) {
                codDvig = 0;
                flagDvig = 0;
                RotateL = 0;

                if (da == 1 && zvuk == 1) {
                    zvuk = 0;
                }

                SndFrog3();
                lupaB1.postRotate(-10f, 0.0f, -1.0f, 0.0f);
                if (ugolPovor > 35) {
                    ugolPovor = 0;
                }
                ugolPovor++;

                if (fire == 1) {
                    logoDemo1 = 1;
                    // StartDetect1 is cleared so fonbak's check for the logo animation passes;
                    // keyPressed sets it again to hide the animation.
                    StartDetect1 = 0;
                    fire = 0;
                }
            }
            lupaB1.setTranslation(-2.7f, 0.f, 0.4f);
            lupaB1.translate(0.f, 0.7f, 0.0f);
            lupa.setTranslation(-2.7f, menuSaund - 1.50f, 0.4f);
            flagMenuAbout = 1;
            if (liteUrov < 1.5f) {
                liteUrov = liteUrov + 0.04f;
            }
            light.setIntensity(liteUrov);

            if (menuS == 0) {
                menuSaund = menuSaund + 0.05f;
                if (menuSaund > 2.5f) {
                    menuS = 1;
                }
            }
        }
    }

    /**
     * Third item, with centre band (-1.9, -1.8). kol1 and kolB1 first shift sideways on plain
     * thresholds of dirCam5, then go through the usual turn checks. At the centre, FIRE toggles
     * between da and net for fonbak to show: the first frame of a press flips schetDa, and chetNnn
     * keeps a held FIRE from flipping it again.
     */
    private void kol() {
        kol1.setTranslation(-2.8f, 0.f, -0.9f);
        kol1.translate(0.f, 1.35f, 0.f);
        if (dirCam5 < -2.1f) {
            kol1.setTranslation(-0.8f, 0.f, -0.9f);
            kol1.translate(0.f, 1.35f, 0.f);
        }

        kolB1.setTranslation(-1.65f, 0.f, 0.f);
        kolB1.translate(0.f, 1.68f, 0.f);
        if (dirCam5 > -2.2f) {
            kolB1.setTranslation(-1.87f, 0.f, 0.f);
            kolB1.translate(0.f, 1.68f, 0.f);
        }

        if (dirCam5 < -2.1 && RotateK == 0f) {
            kol1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.setTranslation(-1.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateK = 1f;
            RotateteUglK = 1;
            pokaz = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer120);
        }

        if (dirCam5 > -1.40 && RotateK == 0f) {
            kol1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.setTranslation(-1.90f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateK = 1f;
            RotateteUglK = 2;
            pokaz = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer120);
        }

        if (dirCam5 > -1.9f && dirCam5 < -1.8f && RotateK == 1f && RotateteUglK == 1) {
            kol1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.setTranslation(-1.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateK = 0f;
            RotateteUglK = 0;
            pokaz = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer120);
        }

        if (dirCam5 > -1.9f && dirCam5 < -1.8f && RotateK == 1f && RotateteUglK == 2) {
            kol1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            kolB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            kolB1.setTranslation(-1.7f, 1.65f, 0.f);
            ugolPovor = 0;
            RotateK = 0f;
            RotateteUglK = 0;
            pokaz = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer120);
        }

        if (dirCam5 > -2.3f && dirCam5 < -1.5f) {
            if (dirCam5 > -1.9f && dirCam5 < -1.8f) {
                codDvig = 0;
                flagDvig = 0;
                RotateK = 0;

                if (da == 1 && zvuk == 1) {
                    zvuk = 0;
                }

                SndFrog1();
                kolB1.postRotate(-10f, 0.0f, -1.0f, 0.0f);
                if (ugolPovor > 35) {
                    ugolPovor = 0;
                }
                ugolPovor++;

                if (fire != 1) {
                    chetNnn = 0;
                }

                if (fire == 1 && ab == 0) {
                    if (chetNnn < 3) {
                        chetNnn++;
                    }
                    // Example: the first frame with FIRE makes chetNnn 1 and flips the choice.
                    // While fire stays set, chetNnn goes to 2 and 3 and stops there, so nothing
                    // flips until a frame without FIRE clears it.
                    if (chetNnn == 1) {
                        pokaz = 1;
                        if (schetDa == 0) {
                            schetDa = 1;
                            net = 1;
                            da = 0;
                        } else if (schetDa == 1) {
                            schetDa = 0;
                            net = 0;
                            da = 1;
                        }
                    }
                    fire = 0;
                }


            }
            kolB1.setTranslation(-1.7f, 0.f, 0.4f);
            kolB1.translate(0.f, 0.7f, 0.0f);
            // kol1 sits 0.65 lower than the other raised groups, at menuSaund - 2.15, and 0.5
            // further back in depth.
            kol1.setTranslation(-1.7f, menuSaund - 0.65f - 1.50f, -0.5f);
            flagMenuSaund = 1;
            if (liteUrov < 1.5f) {
                liteUrov = liteUrov + 0.04f;
            }
            light.setIntensity(liteUrov);

            if (menuS == 0) {
                menuSaund = menuSaund + 0.05f;
                if (menuSaund > 2.5f) {
                    menuS = 1;
                }
            }
        }
    }

    /**
     * Serial Ok reads the text field, shows this canvas again and sets ser, which releases the
     * waiting loop in Display. Exit ends the MIDlet.
     */
    public void commandAction(Command c, Displayable s) {
        if (c.getLabel().equals(CONNECT_SERVER)) {


            MaimForm.deleteAll();
            display = null;
            setFullScreenMode(true);
            display = Display.getDisplay((MIDlet) midlet);
            // contact is created in Display, which is where the form carrying this command is
            // shown.
            SN = contact.getString();
            display.setCurrent(this);
            ser = 1;

        }
        if (c.getLabel().equals(CONNECT_SERVER1)) {
            midlet.notifyDestroyed();

        }
    }

    /**
     * Uses two one-shot latches. Sound lets shotPlayer120 go to snd.StotPlay1 only on the first
     * frame at the item. Sound1 does the same for the item's own sound, once micR, counted down by
     * mic, reaches 0. The item method that owns the sound clears both latches when the camera
     * leaves.
     */
    private void SndFrog1() {
        if (Sound == 0) {
            Sound = 1;
            snd.StotPlay1(shotPlayer120, 2, 2000);
            snd.Stop1(shotPlayer12, shotPlayer120);
        }
        if (micR == 0) {
            if (Sound1 == 0) {
                snd.Snd(1);
                snd.StotPlay1(shotPlayer12, 1, 12000);
                Sound1 = 1;
            }
        }
    }

    /**
     * Same latches as SndFrog1, with shotPlayer12022 as the saund item's own sound.
     */
    private void SndFrog2() {
        if (Sound == 0) {
            Sound = 1;
            snd.StotPlay1(shotPlayer120, 2, 2000);
            snd.Stop1(shotPlayer12, shotPlayer12022);
        }

        if (micR == 0) {
            if (Sound1 == 0) {
                snd.Snd(1);
                snd.StotPlay1(shotPlayer12022, 1, 8000);
                Sound1 = 1;
            }
        }
    }

    /**
     * Same latches as SndFrog1, with shotPlayer12033 as the lupa item's own sound.
     */
    private void SndFrog3() {
        if (Sound == 0) {
            Sound = 1;
            snd.StotPlay1(shotPlayer120, 2, 2000);
            snd.Stop1(shotPlayer12, shotPlayer12033);
        }

        if (micR == 0) {
            if (Sound1 == 0) {
                snd.Snd(1);
                snd.StotPlay1(shotPlayer12033, 1, 8000);
                Sound1 = 1;
            }
        }
    }

    /**
     * Same latches as SndFrog1, with shotPlayer12044 as the book item's own sound. book calls it
     * on every frame across its wider band.
     */
    private void SndFrog4() {
        if (Sound == 0) {
            Sound = 1;
            snd.StotPlay1(shotPlayer120, 2, 2000);
            snd.Stop1(shotPlayer12, shotPlayer12044);
        }

        if (micR == 0) {
            if (Sound1 == 0) {
                snd.Snd(1);
                snd.StotPlay1(shotPlayer12044, 1, 9000);
                Sound1 = 1;
            }
        }
    }

    /**
     * Fourth item, with centre band (0, 0.2) and wider band (0, 0.4). Unlike the other items, it
     * calls its sound method anywhere in the wider band rather than only at the centre. It also
     * clears flagMenuDetector, so the detector caption is not drawn while the camera is here.
     */
    private void book() {
        book.setTranslation(0.1f, 0.1f, 0.f);
        book.translate(0.f, 2.f, 0.f);

        if (dirCam5 < -0.2 && RotateB == 0) {
            book.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            RotateB = 1;
            RotateteUglB = 1;
            bookB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            bookB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            bookB1.setTranslation(0.1f, 1.65f, 0.f);
            ugolPovor = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12044);
        }

        if (dirCam5 > 0.4 && RotateB == 0) {
            RotateB = 1;
            RotateteUglL = 2;
            bookB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            bookB1.setTranslation(0.1f, 1.65f, 0.f);
            ugolPovor = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12044);
        }

        if (dirCam5 > -0.0f && dirCam5 < 0.2f && RotateB == 1 && RotateteUglB == 1) {
            book.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            RotateB = 0;
            RotateteUglB = 0;
            bookB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            bookB1.postRotate(-GradPov, 0.0f, -1.0f, 0.0f);
            bookB1.setTranslation(0.1f, 1.65f, 0.f);
            ugolPovor = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12044);
        }

        if (dirCam5 > -0.0f && dirCam5 < 0.2f && RotateteUglB == 2) {
            book.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            RotateB = 0;
            RotateteUglB = 0;
            bookB1.postRotate(10f * ugolPovor, 0.0f, -1.0f, 0.0f);
            bookB1.postRotate(GradPov, 0.0f, -1.0f, 0.0f);
            bookB1.setTranslation(0.1f, 1.65f, 0.f);
            ugolPovor = 0;
            zvuk = 1;
            Sound = 0;
            Sound1 = 0;
            snd.Stop1(shotPlayer12, shotPlayer12044);
        }

        if (dirCam5 > -0.0f && dirCam5 < 0.4f) {
            if (dirCam5 > -0.0f && dirCam5 < 0.2f) {
                codDvig = 0;
                flagDvig = 0;
                RotateB = 0;

                if (da == 1 && zvuk == 1) {
                    zvuk = 0;
                }

                bookB1.postRotate(-10f, 0.0f, -1.0f, 0.0f);
                if (ugolPovor > 35) {
                    ugolPovor = 0;
                }
                ugolPovor++;
            }
            bookB1.setTranslation(0.1f, 0.f, 0.4f);
            bookB1.translate(0.f, 0.68f, 0.0f);
            book.setTranslation(0.1f, menuSaund - 1.50f, 0.4f);
            flagMenuContm = 1;
            flagMenuDetector = 0;
            if (liteUrov < 1.5f) {
                liteUrov = liteUrov + 0.04f;
            }
            light.setIntensity(liteUrov);
            // fire is cleared here while nomer is 0, its initial value, so a FIRE press has no
            // effect at this item.
            if (fire == 1 && nomer == 0) {
                fire = 0;
            }
            SndFrog4();
            if (menuS == 0) {
                menuSaund = menuSaund + 0.05f;
                if (menuSaund > 2.5f) {
                    menuS = 1;
                }
            }
        }
    }

    /**
     * Draws the 2D layer after the 3D frame. Once bakLogo is set, it draws the menu panel, the
     * caption of each item whose flag the item methods raised this frame, the logo animation, and
     * the da or net image. It then clears logoFlag and instrFlag, so the logo-phase branches below
     * do nothing in menu mode. Before menu mode, logoFlag from logo() turns on instrFlag, whose
     * branch draws the start screen and alternates the logo quads.
     */
    private void fonbak(Graphics g) {
        if (bakLogo == 1) {

            g.drawImage(fonbak1, 243, 297, Graphics.RIGHT | Graphics.VCENTER);

            if (flagMenuAbout == 1) {
                if (dirCam5 < -2.7f) {
                    g.drawImage(about01, 212, 39, Graphics.RIGHT | Graphics.VCENTER);
                }
            }

            if (flagMenuSaund == 1) {
                g.drawImage(saund01, 205, 39, Graphics.RIGHT | Graphics.VCENTER);
            }

            if (flagMenuDetector == 1) {
                if (dirCam5 < -0.8f && StartDetect == 0) {
                    g.drawImage(detector01, 216, 39, Graphics.RIGHT | Graphics.VCENTER);
                }
            }

            if (flagMenuDetector == 1) {
                if (dirCam5 < -0.8f && StartDetect == 1) {
                    g.drawImage(detector01, 216, 39, Graphics.RIGHT | Graphics.VCENTER);
                }
            }

            if (flagMenuContm == 1 || dirCam5 > -0.2f) {
                g.drawImage(contm1, 214, 39, Graphics.RIGHT | Graphics.VCENTER);
            }

            if (logoDemo1 == 1) {
                if (dirCam5 < -2.7f && StartDetect1 == 0) {
                    g.drawImage(logoMenu, 245, 165, Graphics.RIGHT | Graphics.VCENTER);
                    // logoAnim counts frames up to 102. The first 11 frames draw a 180 by 30 strip
                    // of logoMenu, frames 11 to 22 draw logoMenu1 over it, and later frames show
                    // logoMenu alone.
                    if (logoAnim < 11) {
                        g.drawRegion(logoMenu, 4, 0, 180, 30, Sprite.TRANS_NONE, 35, 45, Graphics.TOP | Graphics.LEFT);
                    }
                    if (logoAnim > 10 && logoAnim < 23) {
                        g.drawImage(logoMenu1, 245, 165, Graphics.RIGHT | Graphics.VCENTER);
                    }
                    if (logoAnim < 102) {
                        logoAnim++;
                    }
                }
            }

            if (da == 1) {
                if (dirCam5 > -1.9f && dirCam5 < -1.8f && pokaz == 1) {
                    g.drawImage(da001, 165, 135, Graphics.RIGHT | Graphics.VCENTER);
                    fire = 0;
                }
            }

            if (net == 1) {
                if (dirCam5 > -1.9f && dirCam5 < -1.8f && pokaz == 1) {
                    g.drawImage(net001, 165, 135, Graphics.RIGHT | Graphics.VCENTER);
                    fire = 0;
                }
            }


            logoFlag = 0;
            instrFlag = 0;
        }
        if (instrFlag == 1) {
            // The first frame of the start screen sleeps 1.5 s on the canvas thread; timeZ makes
            // that pause happen only once.
            if (timeZ == 0) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                timeZ = 1;
            }
            g.drawImage(softgames, 228, 50, Graphics.RIGHT | Graphics.VCENTER);
            if (vector == 0) {
                g.drawImage(instruck001, 243, 298, Graphics.RIGHT | Graphics.VCENTER);
            } else if (vector == 1) {
                g.drawImage(instruck001, 241, 298, Graphics.RIGHT | Graphics.VCENTER);
            }
            if (vectorSch > 5) {
                vector = 1;
                vectorSch = 0;
            } else {
                vector = 0;
                vectorSch = vectorSch + 1;
            }
            if (vectorF == 0) {
                zac3d0.setTranslation(logoV, 30.f, Set);
                zac3d0.translate(logoV, 30.f, Set);
                zac3d.setTranslation(logoV, logoZ + logoCor, Set);
                zac3d.translate(logoV, logoZ + logoCor, Set);

                vectorSnd = 0;
            } else if (vectorF == 1) {
                zac3d.setTranslation(logoV, 30.f, Set);
                zac3d.translate(logoV, 30.f, Set);
                zac3d0.setTranslation(logoV, logoZ + logoCor, Set);
                zac3d0.translate(logoV, logoZ + logoCor, Set);
            }

            // On even counts from 8 to 30, zac3d is placed 0.03 lower than the position set just
            // above, a small flicker.
            if (vectorSchF == 8 || vectorSchF == 10 || vectorSchF == 12 || vectorSchF == 14 || vectorSchF == 16 || vectorSchF == 18 || vectorSchF == 20 || vectorSchF == 22 || vectorSchF == 24 || vectorSchF == 26 || vectorSchF == 28 || vectorSchF == 30) {
                zac3d0.setTranslation(logoV, 30.f, Set);
                zac3d0.translate(logoV, 30.f, Set);
                zac3d.setTranslation(logoV, logoZ + logoCor - 0.03f, Set);
                zac3d.translate(logoV, logoZ + logoCor - 0.03f, Set);

                vectorSnd = 1;

            }

            // This is the same 32-step counter that frog() uses: vectorF is 1 on the reset step
            // and the six steps after it, and 0 otherwise.
            if (vectorSchF > 30) {
                vectorF = 1;
                vectorSchF = 0;
            } else {
                vectorF = 0;
                vectorSchF = vectorSchF + 1;
                if (vectorSchF < 7) {
                    vectorF = 1;
                }
            }
            logoFlag = 0;
        }
        if (logoFlag == 1) {
            g.drawImage(softgames, 228, 50, Graphics.RIGHT | Graphics.VCENTER);
            instrFlag = 1;
        }
    }

    /**
     * Advances animations by a time of 1 each frame, binds the canvas Graphics and renders world.
     * The target stays bound after this returns; draw3D releases it, and the 2D drawing comes only
     * after that release.
     */
    public void draw3D1(Graphics g) {
        world.animate(1);
        g3d.bindTarget(g);
        g3d.render(world);
    }

    /**
     * Moves the camera one step along the row while flagDvig is 1. It saves the running position
     * from y2 and x2, gets the new step from Gipotenus, and adds the two unless the previous
     * position dirCamx5 was beyond an end. Past 0.4 the position becomes the step minus 0.30;
     * below -3.2 it becomes the step minus 2.40. Example: from 0.45 with a 0.1 step the next
     * position is -0.2, not 0.55. The depth is fixed at 4.
     */
    private void MatemCameraSkolz(float dvig) {
        dirCam = dvig;
        dirCamxS5 = y2;
        dirCamyS4 = x2;
        Gipotenus(dirCam);

        flagStopVpr1 = 0;
        if (dirCamx5 > 0.4f) {
            y2 = y2 - 0.30f;
            flagStopVpr1 = 1;
        }
        if (dirCamx5 < -3.2f) {
            y2 = y2 - 2.40f;
            flagStopVpr1 = 1;
        }
        if (flagStopVpr1 == 0) {
            y2 = y2 + dirCamxS5;
            x2 = x2 + dirCamyS4;
        }
        dirCamx5 = y2;
        dirCamy4 = x2;
        dirCam5 = dirCamx5;
        dirCam4 = dirCamy4 * -1.f;
        dirCam4 = 4.f;
        dirCam = 0f;
    }

    /**
     * Shows one of four logo quads at the camera's x, at height 2.1 and z -1. It parks the others
     * with setTranslation(0.1, 30.1, 0) plus translate(0, 30, 0), which puts them at y 60.1. The
     * choice follows the vectorSchF value at the start of the call: zac3d0 for 0 to 6, zac3d0a for
     * 8 to 13, zac3d0b for 14 to 19, and zac3d otherwise. zac3d drops to height 2.0 on 22, 23, 26,
     * 27 and 30.
     */
    private void frog() {
        if (vectorF == 0) {
            zac3d0a.setTranslation(0.1f, 30.1f, 0f);
            zac3d0a.translate(0f, 30f, 0f);
            zac3d0b.setTranslation(0.1f, 30.1f, 0f);
            zac3d0b.translate(0f, 30f, 0f);
            zac3d0.setTranslation(0.1f, 30.1f, 0f);
            zac3d0.translate(0f, 30f, 0f);

            zac3d.setTranslation(dirCam5, 0.1f, -1f);
            zac3d.translate(0f, 2f, 0f);

            vectorSnd = 0;
        } else if (vectorF == 1) {
            zac3d0a.setTranslation(0.1f, 30.1f, 0f);
            zac3d0a.translate(0f, 30f, 0f);
            zac3d0b.setTranslation(0.1f, 30.1f, 0f);
            zac3d0b.translate(0f, 30f, 0f);
            zac3d.setTranslation(0.1f, 30.1f, 0f);
            zac3d.translate(0f, 30f, 0f);

            zac3d0.setTranslation(dirCam5, 0.1f, -1f);
            zac3d0.translate(0f, 2f, 0f);
        }

        if (vectorSchF == 8 || vectorSchF == 9 || vectorSchF == 10 || vectorSchF == 11 || vectorSchF == 12 || vectorSchF == 13) {
            zac3d0.setTranslation(0.1f, 30.1f, 0f);
            zac3d0.translate(0f, 30f, 0f);
            zac3d.setTranslation(0.1f, 30.1f, 0f);
            zac3d.translate(0f, 30f, 0f);

            zac3d0a.setTranslation(dirCam5, 0.1f, -1f);
            zac3d0a.translate(0f, 2f, 0f);
            vectorSnd = 1;
        }
        if (vectorSchF == 14 || vectorSchF == 15 || vectorSchF == 16 || vectorSchF == 17 || vectorSchF == 18 || vectorSchF == 19) {
            zac3d0.setTranslation(0.1f, 30.1f, 0f);
            zac3d0.translate(0f, 30f, 0f);
            zac3d.setTranslation(0.1f, 30.1f, 0f);
            zac3d.translate(0f, 30f, 0f);

            zac3d0a.setTranslation(0.1f, 30.1f, 0f);
            zac3d0a.translate(0f, 30f, 0f);
            zac3d0b.setTranslation(dirCam5, 0.1f, -1f);
            zac3d0b.translate(0f, 2f, 0f);
            vectorSnd = 1;
        }
        if (vectorSchF == 20 || vectorSchF == 21 || vectorSchF == 24 || vectorSchF == 25 || vectorSchF == 28 || vectorSchF == 29) {
            zac3d0.setTranslation(0.1f, 30.1f, 0f);
            zac3d0.translate(0f, 30f, 0f);
            zac3d.setTranslation(0.1f, 30.1f, 0f);
            zac3d.translate(0f, 30f, 0f);

            zac3d0a.setTranslation(0.1f, 30.1f, 0f);
            zac3d0a.translate(0f, 30f, 0f);
            zac3d0b.setTranslation(0.1f, 30.1f, 0f);
            zac3d0b.translate(0f, 30f, 0f);

            zac3d.setTranslation(dirCam5, 0.1f, -1f);
            zac3d.translate(0f, 2f, 0f);
            vectorSnd = 1;
        }

        if (vectorSchF == 22 || vectorSchF == 23 || vectorSchF == 26 || vectorSchF == 27 || vectorSchF == 30) {
            zac3d0.setTranslation(0.1f, 30.1f, 0f);
            zac3d0.translate(0f, 30f, 0f);
            zac3d.setTranslation(0.1f, 30.1f, 0f);
            zac3d.translate(0f, 30f, 0f);

            zac3d0a.setTranslation(0.1f, 30.1f, 0f);
            zac3d0a.translate(0f, 30f, 0f);
            zac3d0b.setTranslation(0.1f, 30.1f, 0f);
            zac3d0b.translate(0f, 30f, 0f);

            zac3d.setTranslation(dirCam5, -0f, -1f);
            zac3d.translate(0f, 2f, 0f);
            vectorSnd = 1;
        }

        if (vectorSchF > 30) {
            vectorF = 1;
            vectorSchF = 0;
        } else {
            vectorF = 0;
            vectorSchF = vectorSchF + 1;
            if (vectorSchF < 7) {
                vectorF = 1;
            }
        }
    }

    /**
     * Runs after releaseTarget in draw3D. The image is anchored RIGHT and VCENTER at x 120, so
     * micR 10 puts its centre at y 40 and micR 0 at y 50.
     */
    private void mic() {
        if (flagDvig == 0) {
            micR = micR - 1;
            if (micR < 0) {
                micR = 0;
            }
        }
        if (flagDvig != 0) {
            micR = micR + 1;
            if (micR > 10) {
                micR = 10;
            }
        }
        gg.drawImage(mic, 120, 50 - micR, Graphics.RIGHT | Graphics.VCENTER);
    }

    /**
     * The images sit at one offset for six frames and shift 2 pixels toward each other on the
     * seventh. The vectorSch counter, shared with fonbak, gives vector 0 for counts 0 to 5, and
     * the count of 6 gives vector 1 and resets the count.
     */
    private void instr() {
        if (vector == 0) {
            gg.drawImage(instruck001, 232, 250, Graphics.RIGHT | Graphics.VCENTER);
            gg.drawImage(instruck002, 63, 250, Graphics.RIGHT | Graphics.VCENTER);
        } else if (vector == 1) {
            gg.drawImage(instruck001, 230, 250, Graphics.RIGHT | Graphics.VCENTER);
            gg.drawImage(instruck002, 65, 250, Graphics.RIGHT | Graphics.VCENTER);
        }
        if (vectorSch > 5) {
            vector = 1;
            vectorSch = 0;
        } else {
            vector = 0;
            vectorSch = vectorSch + 1;
        }
    }

    /**
     * Keeps the two columns at z -10 and height 3.3, at x dirCam5 - 3.76 and dirCam5 + 3.8, so
     * they follow the camera along the row. On vector frames both move 0.02 inward.
     */
    private void kolon() {
        if (vector == 0) {
            kolon.setTranslation(dirCam5 - 3.76f, 1.8f, -10f);
            kolon.translate(0f, 1.5f, 0f);
            kolon1.setTranslation(dirCam5 + 3.8f, 1.8f, -10f);
            kolon1.translate(0f, 1.5f, 0f);
        } else {
            if (vector == 1) {
                kolon.setTranslation(dirCam5 - 3.74f, 1.8f, -10f);
                kolon.translate(0f, 1.5f, 0f);
                kolon1.setTranslation(dirCam5 + 3.78f, 1.8f, -10f);
                kolon1.translate(0f, 1.5f, 0f);
            }
        }
    }

    /**
     * Updates each frame between the render in draw3D1 and the 2D overlays. It dims the light
     * while moving and takes the next camera step from MatemCamera when at rest, or from
     * MatemCameraSkolz while sliding. It then runs the four item methods and, in menu mode, places
     * the columns and logo quads. After releaseTarget it draws instr and mic, then the detector
     * graph when saund has set detector and FIRE has set StartDetect.
     */
    public void draw3D(Graphics ggg) {
        btime1 = System.currentTimeMillis();
        light.setColor(0xffffff);
        if (flagDvig != 0) {
            liteUrov = 0.15f;
        }
        light.setIntensity(liteUrov);
        if (flagDvig == 0) {
            MatemCamera();
        }

        if (flagDvig == 1) {
            dirCam = (float) (getKeyV(codDvig));
            MatemCameraSkolz(dirCam);
        }

        // The camera and item poses set from here on appear in the next frame's render, because
        // draw3D1 has already rendered this one.
        CameraVideo(camera);
        saund();
        lupa();
        kol();
        book();

        // logorenm becomes 1 on the first key press, so the columns and logo quads follow the
        // camera only in menu mode.
        if (logorenm == 1) {
            kolon();
            frog();
        }

        // Releases the target bound in draw3D1, so the Graphics is free for the 2D drawing below
        // and in fonbak.
        g3d.releaseTarget();


        if (logorenm == 1) {
            instr();
            mic();
        }

        // dvigG counts from 100 down to 1 and then wraps; each new graph point takes dvigG + 10 as
        // its x base.
        dvigG = dvigG - 1;
        if (dvigG == 0) {
            dvigG = 100;
        }
        // saund sets detector only while dirCam5 is in (-1.3, -0.1), and this method clears it at
        // its end, so the graph shows only near that item.
        if (detector == 1) {
            if (StartDetect == 1) {
                schet = 2;
                random = random1.nextInt();

                if (btime3 != btime2) {
                    schet = 1;
                    btime3 = btime2;
                }

                if (schet == 1) {
                    random00 = random00 - 3;
                    if (random00 < 20) {
                        random00 = 0;
                    }
                }

                // random00 climbs by 1 each frame, or by 4 when nextInt falls below the lowest
                // value seen so far (kept in random01, which starts at 0), and it wraps to 0 past
                // 20. indicator is its negative.
                if (schet == 2) {
                    if (random < random01) {
                        random00 = random00 + 3;
                        random01 = random;
                    }
                    random00++;

                    if (random00 > 20) {
                        random00 = 0;
                    }
                }

                indicator = random00 * -1;
                // grah cycles through the 18 slots from 0 to 17, but only slots 0 to 15 are drawn,
                // each 8 pixels to the right of the one before.
                gr[grah] = dvigG + 10;

                seed = seed * 0x5DEECE66DL + 0xBL & 0x30L;
                seed = (int) (seed >>> (48 - bits));

                gr1[grah] = indicator + 30;
                grah++;

                {
                    ggg.drawImage(detector02, 243, 156, Graphics.RIGHT | Graphics.VCENTER);
                    ggg.drawImage(texImg12, gr[0] + 0, gr1[0] + 100, 0);
                    ggg.drawImage(texImg12, gr[1] + 8, gr1[1] + 100, 0);
                    ggg.drawImage(texImg12, gr[2] + 16, gr1[2] + 100, 0);
                    ggg.drawImage(texImg12, gr[3] + 24, gr1[3] + 100, 0);
                    ggg.drawImage(texImg12, gr[4] + 32, gr1[4] + 100, 0);
                    ggg.drawImage(texImg12, gr[5] + 40, gr1[5] + 100, 0);
                    ggg.drawImage(texImg12, gr[6] + 48, gr1[6] + 100, 0);
                    ggg.drawImage(texImg12, gr[7] + 56, gr1[7] + 100, 0);
                    ggg.drawImage(texImg12, gr[8] + 64, gr1[8] + 100, 0);
                    ggg.drawImage(texImg12, gr[9] + 72, gr1[9] + 100, 0);
                    ggg.drawImage(texImg12, gr[10] + 80, gr1[10] + 100, 0);
                    ggg.drawImage(texImg12, gr[11] + 88, gr1[11] + 100, 0);
                    ggg.drawImage(texImg12, gr[12] + 96, gr1[12] + 100, 0);
                    ggg.drawImage(texImg12, gr[13] + 104, gr1[13] + 100, 0);
                    ggg.drawImage(texImg12, gr[14] + 112, gr1[14] + 100, 0);
                    ggg.drawImage(texImg12, gr[15] + 120, gr1[15] + 100, 0);

                    ggg.setColor(0xff0000);
                    // The needle is six red lines from a point set by indicator to a fixed pivot.
                    // Example: random00 10 gives indicator -10 and a first line from (99, 206) to
                    // (117, 228). From random00 15 on, the start moves 25 pixels right and shifts
                    // further by urov, which grows by one on each such frame and resets when the
                    // reading drops below 15.
                    if (indicator * -1 < 15) {
                        ggg.drawLine(89 + indicator * -1, 216 + indicator, 117, 228);
                        ggg.drawLine(90 + indicator * -1, 217 + indicator, 118, 229);
                        ggg.drawLine(90 + indicator * -1, 217 + indicator, 119, 230);
                        ggg.drawLine(90 + indicator * -1, 217 + indicator, 120, 231);
                        ggg.drawLine(90 + indicator * -1, 217 + indicator, 121, 232);
                        ggg.drawLine(90 + indicator * -1, 217 + indicator, 122, 233);
                        urov = 0;
                    }

                    if (indicator * -1 > 14) {
                        ggg.drawLine(89 + indicator * -1 + 25 + urov, 216 + indicator + urov, 117, 228);
                        ggg.drawLine(90 + indicator * -1 + 25 + urov, 217 + indicator + urov, 118, 229);
                        ggg.drawLine(90 + indicator * -1 + 25 + urov, 217 + indicator + urov, 119, 230);
                        ggg.drawLine(90 + indicator * -1 + 25 + urov, 217 + indicator + urov, 120, 231);
                        ggg.drawLine(90 + indicator * -1 + 25 + urov, 217 + indicator + urov, 121, 232);
                        ggg.drawLine(90 + indicator * -1 + 25 + urov, 217 + indicator + urov, 122, 233);
                        urov++;
                    }

                    if (grah > 17) {
                        grah = 0;
                    }
                }
            }
        }
        detector = 0;
    }

    /**
     * Key code -7 stops the detector's reading and hides the logo animation and the shown answer.
     * Key code -6 ends the MIDlet at once.
     */
    protected void keyPressed(int key) {
        switch (key) {
            case -7:
                StartDetect = 0;
                StartDetect1 = 1;
                pokaz = 0;
                logoAnim = 0;
                break;
            case -6:
                midlet.notifyDestroyed();
                break;
        }
    }

    public void playShotSound() {
    }

    /**
     * Starts the intro player loaded by saundFrog. Any exception, including a NullPointerException
     * if the player was never created, is printed and ignored. The play and stop methods below
     * follow the same pattern, each for its own player.
     */
    public void playFrog() {
        try {
            shotPlayerF.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrog1Good() {
        try {
            shotPlayer120.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrog1() {
        try {
            shotPlayerF1.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrogStop1() {
        try {
            shotPlayerF1.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrogStop() {
        try {
            shotPlayerF.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrogT() {
        try {
            shotPlayerFT.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void playFrogStopT() {
        try {
            shotPlayerFT.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates an AMR player from a bundled resource, realizes and prefetches it so that start has
     * less left to do, and sets its volume to 70 out of 100. Errors are printed and ignored.
     */
    public void saundFire() throws IOException {
        {

            try {
                InputStream is = this.getClass().getResourceAsStream(
                        "/snd/start.amr");
                shotPlayer = Manager.createPlayer(is, "audio/amr");
                shotPlayer.realize();
                shotPlayer.prefetch();
                volContr = (VolumeControl) shotPlayer.
                        getControl("VolumeControl");
                volContr.setLevel(70);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same steps as saundFire, loading the intro sound into shotPlayerF at volume 70; playFrog and
     * playFrogStop use this player.
     */
    public void saundFrog() throws IOException {
        {

            try {
                InputStream is = this.getClass().getResourceAsStream(
                        "/snd/Crazy.amr");
                shotPlayerF = Manager.createPlayer(is, "audio/amr");
                shotPlayerF.realize();
                shotPlayerF.prefetch();
                volContrF = (VolumeControl) shotPlayerF.
                        getControl("VolumeControl");
                volContrF.setLevel(70);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saundFire, loading shotPlayerF1 at volume 100; logo() passes this player to
     * snd once the logo has risen.
     */
    public void saundFrog1() throws IOException {
        {

            try {
                InputStream is = this.getClass().getResourceAsStream(
                        "/snd/sound1.amr");
                shotPlayerF1 = Manager.createPlayer(is, "audio/amr");
                shotPlayerF1.realize();
                shotPlayerF1.prefetch();
                volContrF1 = (VolumeControl) shotPlayerF1.
                        getControl("VolumeControl");
                volContrF1.setLevel(100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same steps as saundFire, loading shotPlayerFT at volume 100 for playFrogT and playFrogStopT.
     */
    public void saundFrogT() throws IOException {
        {

            try {
                InputStream is = this.getClass().getResourceAsStream(
                        "/snd/good.amr");
                shotPlayerFT = Manager.createPlayer(is, "audio/amr");
                shotPlayerFT.realize();
                shotPlayerFT.prefetch();
                volContrFT = (VolumeControl) shotPlayerFT.
                        getControl("VolumeControl");
                volContrFT.setLevel(100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Adjusts dirM with UP or DOWN and dirM1 with LEFT or RIGHT, and sets exit on FIRE. Each key
     * counts only when held alone, because the bitmask is compared with single bits.
     */
    public void k() {
        if (getKeyStates() != 0) {
            abm = getKeyStates();
            exit = 0;
            if (abm == UP_PRESSED || abm == DOWN_PRESSED) {
                dirM = (int) (getKeyVm(getKeyStates()));
            }
            if (abm == LEFT_PRESSED || abm == RIGHT_PRESSED) {
                dirM1 = (int) (getKeyVm1(getKeyStates()));
            }
            if (abm == FIRE_PRESSED) {
                exit = 1;
            }
        }
    }

    /**
     * Loads the three players, then enters ig, which loops for as long as exitGame stays 0. run
     * reaches this only after the record-store checks pass.
     */
    public void s(Graphics3D g3d, Graphics gg) {
        try {
            saundFrog();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            saundFrog1();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            saundFrogT();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ig(gg);
    }

    /**
     * Draws str with the bitmap font image in the string field, one glyph per character, advancing
     * x by each glyph's width. The anchor argument serves as the y position, and cc is only
     * scratch space. Characters that charP does not map, including capitals and space, advance 6
     * pixels and draw nothing. Example: "a1" draws the 6-pixel cells at x 0 and x 162 of the
     * strip.
     */
    public void PrintString(Graphics g, String str, int anchor, int xm, char cc) {
        int ai[] = new int[4];
        for (int l1 = 0; l1 < str.length(); l1++) {
            cc = str.charAt(l1);
            charP(cc, ai);
            if (ai[0] != -1) {
                g.drawRegion(string, ai[0], ai[1], ai[2], ai[3], Sprite.TRANS_NONE, xm, anchor, Graphics.TOP | Graphics.LEFT);
                xm += ai[2];
            } else {
                xm += 6;
            }
        }

    }

    /**
     * Writes the glyph's source rectangle in the font strip into ai as x, y, width and height, or
     * -1 in all four for an unmapped character. Lowercase letters are 6-pixel cells from x 0, so
     * 'z' is at 150. Digits follow from x 156, so '9' is at 210. Punctuation marks have their own
     * positions and widths from 216 on, and every glyph lies on row 0 and is 6 pixels high.
     */
    public static void charP(char c, int ai[]) {
        ai[0] = -1;
        ai[1] = -1;
        ai[2] = -1;
        ai[3] = -1;

        if (c >= 'a' && c <= 'z') {

            ai[0] = 0 + (c - 'a') * 6;
            ai[1] = 0;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }

        if (c >= '0' && c <= '9') {

            ai[0] = 156 + (c - '0') * 6;
            ai[1] = 0;
            ai[2] = 6;
            ai[3] = 6;
            return;
        }

        switch (c) {
            case '.':
                ai[0] = 216;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case ',':
                ai[0] = 219;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case '!':
                ai[0] = 225;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case '\'':
                ai[0] = 222;
                ai[1] = 0;
                ai[2] = 3;
                ai[3] = 6;
                return;

            case '(':
                ai[0] = 236;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case ')':
                ai[0] = 240;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case '?':
                ai[0] = 250;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case ';':
                ai[0] = 228;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case ':':
                ai[0] = 232;
                ai[1] = 0;
                ai[2] = 4;
                ai[3] = 6;
                return;

            case '-':
                ai[0] = 244;
                ai[1] = 0;
                ai[2] = 6;
                ai[3] = 6;
                return;

            case '@':
                ai[0] = 271;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case '^':
                ai[0] = 278;
                ai[1] = 0;
                ai[2] = 8;
                ai[3] = 6;
                return;

            case '#':
                ai[0] = 264;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case '$':
                ai[0] = 257;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                return;

            case '*':
                ai[0] = 286;
                ai[1] = 0;
                ai[2] = 7;
                ai[3] = 6;
                break;

        }
    }

    /**
     * Runs the logo intro, called from ig each frame until logoDemo is set. zac3d rises as logoZ
     * grows by 0.02 per frame; setTranslation plus translate puts it at twice (logoV, logoZ +
     * logoCor, Set). Once logoZ passes 1.5, about 76 frames from 0, it is held there and logoM
     * counts frames. For logoM 0 to 6, zac3d0 replaces zac3d, the intro player stops, and
     * vectorSchF jumps to 8. At logoM 7, logoDemo ends these calls and logoFlag turns on the start
     * screen.
     */
    private void logo() {
        zac3d.setTranslation(logoV, logoZ + logoCor, Set);
        zac3d.translate(logoV, logoZ + logoCor, Set);
        if (logoZ > 1.50) {
            logoZ = 1.501f;
            if (logoM == 7) {
                if (startLogo == 0) {
                    startLogo = 1;
                    logoDemo = 1;
                }
            }
            if (logoM == 7) {
                zac3d0.setTranslation(logoV, 30.f, 3.f);
                zac3d0.translate(logoV, 30.f, 3.f);
                logoFlag = 1;
            }
            if (logoM < 7) {
                zac3d.setTranslation(logoV, 30.f, Set);
                zac3d.translate(logoV, 30.f, Set);
                zac3d0.setTranslation(logoV, logoZ + logoCor, Set);
                zac3d0.translate(logoV, logoZ + logoCor, Set);

                playFrogStop();
                if (logorenm == 0) {
                    snd.StotPlay1(shotPlayerF1, 1, 11500);
                }

                vectorSchF = 8;
            }
            if (logoM < 10) {
                logoM = logoM + 1;
            }
        }
        if (logoZ < 1.501) {
            logoZ = logoZ + 0.02f;
        }

    }

    /**
     * Replaces the image of the shared Background bg12 and makes it world's background;
     * Image2D.RGB drops any alpha. A load failure is printed, and bg12 keeps its previous image,
     * or none on the first call.
     */
    private void backfon(String backfon) {

        try {
            Image texImg = Image.createImage(backfon);
            bg12.setImage(new Image2D(Image2D.RGB, texImg));
        } catch (Exception e) {
            System.out.println("Erroor load texture !" + e);
        }
        world.setBackground(bg12);
    }

    private void logo1() {
        snd.Stop();
    }

    /**
     * Main frame loop. Until the first key press, logoCamera is 0 and each frame lifts the camera
     * 11 units before rendering. CameraVideo in draw3D puts it back to y 2.3, so the render sees
     * it at y 13.3, level with the logo's top height of 2 × (1.5 + 5) = 13. Set climbs by 0.08 per
     * frame, so the logo's doubled depth moves from -6 toward 6.
     */
    public void ig(Graphics g) {
        camera.translate(0.f, 10.f, 0.f);
        backfon("/tex/3.png");

        while (exitGame == 0) {
            b = System.currentTimeMillis();
            if (logoCamera == 0) {
                camera.translate(0.f, 11.f, 0.f);
                if (Set < 3.f) {
                    Set = Set + 0.08f;
                }
                logoCor = 5.f;
            }


            if (logoDemo == 0) {
                logo();
            }
            if (PlayFrog == 0) {
                playFrog();
                PlayFrog = 1;
            }


            if (logoDemo1 == 1 && StartDetect1 == 0) {
                flagMenuContm = 0;
            }

            // The item flags are cleared before draw3D, so that only the items the camera is near
            // in this frame raise them again for fonbak.
            flagMenuAbout = 0;
            flagMenuSaund = 0;
            flagMenuDetector = 0;
            draw3D1(g);
            draw3D(g);
            fonbak(g);
            // While the camera slides, menuSaund is pinned at 2.5 and menuS is cleared, so the
            // one-time rise in the item methods can run again after the next stop.
            if (flagDvig != 0) {
                menuSaund = 2.5f;
                menuS = 0;
            }

            flushGraphics();
            try {
                Thread.sleep(0);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Shows a single 2D image. bindTarget and releaseTarget run with nothing rendered between
     * them; then the image that i.i returns for sg is drawn right-aligned at x 240, flushed, and
     * the thread yields.
     */
    public void gg(Graphics g) {
        {
            ig = i.i(sg);
        }

        g3d.bindTarget(gg);
        {
            g3d.releaseTarget();
            g.drawImage(ig, 240, 154, Graphics.RIGHT | Graphics.VCENTER);
        }

        flushGraphics();
        try {
            Thread.sleep(0);
        } catch (Exception ex) {
        }
        Thread.yield();

    }

    /**
     * Reports whether the levelSsFgg store is empty. With no records it returns 1 and sets both
     * ser and SSD to 0; otherwise it returns 0 with ser at 1 and SSD unchanged, and run accepts an
     * SSD of 1.
     */
    private int RecRd1() throws RecordStoreException, IOException {
        int SS = 0;
        RecordStore recordstore = RecordStore.openRecordStore("levelSsFgg", true);
        ByteArrayOutputStream bb = new ByteArrayOutputStream();
        DataOutputStream dd = new DataOutputStream(bb);
        dd.close();
        ser = 1;
        if (recordstore.getNumRecords() == 0) {
            SS = 1;
            SSD = 0;
            ser = 0;
        }
        return SS;
    }

    /**
     * Shows the serial-number form only when RecRd1 finds the store empty; otherwise it returns at
     * once with ser already set. The field accepts up to 15 digits, and this object becomes the
     * form's command listener, so commandAction receives Serial Ok or Exit.
     */
    private void Display() throws RecordStoreException, IOException {
        flushGraphics();
        RecTime = 0;
        if (RecRd1() == 1) {
            display = null;
            setFullScreenMode(true);
            display = Display.getDisplay((MIDlet) midlet);
            contact = new TextField("Serial number: ", "", 15, TextField.NUMERIC);
            MaimForm.append(contact);
            display.setCurrent(MaimForm);
            MaimForm.setCommandListener(this);
            flushGraphics();
            // wait until the serial number has been confirmed
            while (ser == 0) {
            }

        }
    }

    private void RecTime() throws RecordStoreException, IOException {
        String result = "";
        RecordStore recordStore = RecordStore.openRecordStore("levelSsFgg", true);
        if (recordStore.getNumRecords() > 0) {
            try {
                result = new String(recordStore.getRecord(1));

            } catch (NullPointerException e1) {
            }

        }

        recordStore.closeRecordStore();
    }

    /**
     * While the store is still empty, writes S1 - S through RecoRd and copies that value into
     * dir11 and dirs. rec0 is then cleared if dir11 is 0.
     */
    private void TestRec() throws RecordStoreException, IOException {


        if (RecRd1() == 1) {
            dirR = S1 - S;
            RecoRd(dirR);
            dir11 = dirR;
            dirs = dir11;
        }
        if (dir11 == 0) {
            rec0 = 0;
        }


    }

    /**
     * Stores date as its decimal text plus a trailing space, so -5 becomes the three bytes of "-5
     * ". The first write adds the record, which gets ID 1 in a fresh store. Later writes overwrite
     * record 1, set ser to 1 and SN to "1", and return 1 instead of 0.
     */
    private int RecoRd(int date) throws RecordStoreException, IOException {
        int SS = 0;
        RecordStore recordstore = RecordStore.openRecordStore("levelSsFgg", true);
        ByteArrayOutputStream bb = new ByteArrayOutputStream();
        DataOutputStream dd = new DataOutputStream(bb);
        dd.writeInt(date);
        dd.close();
        byte[] abyte0 = new StringBuffer().append(date).append(" ").toString().
                getBytes();

        if (recordstore.getNumRecords() == 0) {
            recordstore.addRecord(abyte0, 0, abyte0.length);
            SS = 0;
        } else {
            recordstore.setRecord(1, abyte0, 0, abyte0.length);
            SS = 1;
            ser = 1;
            SN = "1";
        }
        recordstore.closeRecordStore();
        return SS;
    }

    /**
     * Sets rec0 to 1 unless dir11 is 0; after this, run calls TestRec only when rec0 is not 1.
     */
    private void TestRec1() throws RecordStoreException, IOException {
        rec0 = 1;

        if (dir11 == 0) {
            rec0 = 0;
        }
    }

    /**
     * Runs on the thread started by the constructor. SN defaults to "1" and is replaced by the
     * form entry only when Display prompts. The game starts only if that number equals SD1 or SSD
     * is still 1, and then only if rec0 is 0 after the record checks. The Graphics obtained here
     * goes to s, which runs the frame loop on this same thread.
     */
    public void run() {
        SN = "1";
        try {
            Display();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        S = Integer.parseInt(SN);

        if (S == SD1 || SSD == 1) {
            try {
                RecTime();
                {

                    TestRec1();
                    if (rec0 != 1) {
                        TestRec();
                    }
                }
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (rec0 == 0) {
                Graphics gg = getGraphics();


                flushGraphics();
                ab = 2;
                setFullScreenMode(true);
                display = Display.getDisplay((MIDlet) midlet);
                display.setCurrent(this);
                s(g3d, gg);
            }
        }
    }
    /**
     * Rotation axis (0, 1, 0) for postRotate in l() and DvigTerrorist; the fourth entry is not
     * read. Field initializers run before the constructor body, so af is ready for l() even though
     * it is declared last.
     */
    private float af[] = new float[]{0.0f, 1f, 0.0f, 0.0f};
}
