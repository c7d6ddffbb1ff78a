/*
 * Holds 1920 public static int fields, each the resource ID of one dimension, with values from
 * 2131165184 up to 2131167107. The class has no methods and no instance state, so the only shared
 * state is these static values, and a caller gets an ID just by naming a field. Names are declared
 * in order of their character codes, and each value is one more than the value before it. The
 * exceptions are 2131166079 to 2131166081 and 2131167087, which no field here holds. So 1920 of
 * the 1924 values in that span are used, and no two fields share a value.
 */
package app.res2;

// Resource IDs of the app's dimension values.
public final
class DimenIds {

  /**
   * Private and empty, so no code outside the class can create an instance. Because no field
   * belongs to an instance, an object would hold nothing anyway, and the class can only be used
   * through its static fields.
   */
  private DimenIds() {}

  /**
   * Starts the run at 2131165184, the lowest value in the class. Like every other field it is
   * public static int without final, so it is not a compile-time constant. A reader gets the value
   * stored at run time rather than a copy built into its own code. The field cannot be used as a
   * switch case label. An assignment from any class would change the value for every later reader.
   */
  public static int _100dp = 2131165184;

  /**
   * Comes straight after _100dp because names are ordered by character code, and 'd' (100) is
   * below 's' (115). Its value 2131165185 is the first value plus one, which matches it being the
   * second field declared.
   */
  public static int _100sp = 2131165185;

  /**
   * From here on, the three-digit names carry only the dp suffix, because the sp names stop at
   * _100sp. So _101dp follows _100sp directly and takes 2131165186.
   */
  public static int _101dp = 2131165186;

  public static int _102dp = 2131165187;

  public static int _103dp = 2131165188;

  public static int _104dp = 2131165189;

  public static int _105dp = 2131165190;

  public static int _106dp = 2131165191;

  public static int _107dp = 2131165192;

  public static int _108dp = 2131165193;

  public static int _109dp = 2131165194;

  /**
   * Appears after _109dp and not after _9dp, because names are compared by character and not by
   * number. _109dp and _10dp share _10, and the next characters are '9' (57) and 'd' (100), so the
   * three-digit name comes first. The value 2131165195 is the first value plus 11, one for each of
   * the 11 fields declared above it.
   */
  public static int _10dp = 2131165195;

  /**
   * Each number from 10 to 59 has its dp and sp names side by side. Each pair sits after all the
   * three-digit names that begin with the same two digits, as this pair sits after _100dp through
   * _109dp.
   */
  public static int _10sp = 2131165196;

  /**
   * Restarts the three-digit names for 110 to 119. 2131165197 is 13 past the first value because
   * 13 fields come earlier. Up to the first gap in the values, any field can be checked this way:
   * its value is the first value plus the count of fields above it.
   */
  public static int _110dp = 2131165197;

  public static int _111dp = 2131165198;

  public static int _112dp = 2131165199;

  public static int _113dp = 2131165200;

  public static int _114dp = 2131165201;

  public static int _115dp = 2131165202;

  public static int _116dp = 2131165203;

  public static int _117dp = 2131165204;

  public static int _118dp = 2131165205;

  public static int _119dp = 2131165206;

  /**
   * _11dp lands after _119dp for the same character-code reason. Its value 2131165207 equals
   * 2131165184 plus 23, the number of fields above it.
   */
  public static int _11dp = 2131165207;

  public static int _11sp = 2131165208;

  public static int _120dp = 2131165209;

  public static int _121dp = 2131165210;

  public static int _122dp = 2131165211;

  public static int _123dp = 2131165212;

  public static int _124dp = 2131165213;

  public static int _125dp = 2131165214;

  public static int _126dp = 2131165215;

  public static int _127dp = 2131165216;

  public static int _128dp = 2131165217;

  public static int _129dp = 2131165218;

  public static int _12dp = 2131165219;

  public static int _12sp = 2131165220;

  public static int _130dp = 2131165221;

  public static int _131dp = 2131165222;

  public static int _132dp = 2131165223;

  public static int _133dp = 2131165224;

  public static int _134dp = 2131165225;

  public static int _135dp = 2131165226;

  public static int _136dp = 2131165227;

  public static int _137dp = 2131165228;

  public static int _138dp = 2131165229;

  public static int _139dp = 2131165230;

  public static int _13dp = 2131165231;

  public static int _13sp = 2131165232;

  public static int _140dp = 2131165233;

  public static int _141dp = 2131165234;

  public static int _142dp = 2131165235;

  public static int _143dp = 2131165236;

  public static int _144dp = 2131165237;

  public static int _145dp = 2131165238;

  public static int _146dp = 2131165239;

  public static int _147dp = 2131165240;

  public static int _148dp = 2131165241;

  public static int _149dp = 2131165242;

  public static int _14dp = 2131165243;

  public static int _14sp = 2131165244;

  public static int _150dp = 2131165245;

  public static int _151dp = 2131165246;

  public static int _152dp = 2131165247;

  public static int _153dp = 2131165248;

  public static int _154dp = 2131165249;

  public static int _155dp = 2131165250;

  public static int _156dp = 2131165251;

  public static int _157dp = 2131165252;

  public static int _158dp = 2131165253;

  public static int _159dp = 2131165254;

  public static int _15dp = 2131165255;

  public static int _15sp = 2131165256;

  public static int _160dp = 2131165257;

  public static int _161dp = 2131165258;

  public static int _162dp = 2131165259;

  public static int _163dp = 2131165260;

  public static int _164dp = 2131165261;

  public static int _165dp = 2131165262;

  public static int _166dp = 2131165263;

  public static int _167dp = 2131165264;

  public static int _168dp = 2131165265;

  public static int _169dp = 2131165266;

  public static int _16dp = 2131165267;

  public static int _16sp = 2131165268;

  public static int _170dp = 2131165269;

  public static int _171dp = 2131165270;

  public static int _172dp = 2131165271;

  public static int _173dp = 2131165272;

  public static int _174dp = 2131165273;

  public static int _175dp = 2131165274;

  public static int _176dp = 2131165275;

  public static int _177dp = 2131165276;

  public static int _178dp = 2131165277;

  public static int _179dp = 2131165278;

  public static int _17dp = 2131165279;

  public static int _17sp = 2131165280;

  public static int _180dp = 2131165281;

  public static int _181dp = 2131165282;

  public static int _182dp = 2131165283;

  public static int _183dp = 2131165284;

  public static int _184dp = 2131165285;

  public static int _185dp = 2131165286;

  public static int _186dp = 2131165287;

  public static int _187dp = 2131165288;

  public static int _188dp = 2131165289;

  public static int _189dp = 2131165290;

  public static int _18dp = 2131165291;

  public static int _18sp = 2131165292;

  public static int _190dp = 2131165293;

  public static int _191dp = 2131165294;

  public static int _192dp = 2131165295;

  public static int _193dp = 2131165296;

  public static int _194dp = 2131165297;

  public static int _195dp = 2131165298;

  public static int _196dp = 2131165299;

  public static int _197dp = 2131165300;

  public static int _198dp = 2131165301;

  public static int _199dp = 2131165302;

  public static int _19dp = 2131165303;

  public static int _19sp = 2131165304;

  /**
   * _1dp is placed after _19sp and before _200dp. Against _19sp the names first differ at the
   * third character, '9' (57) against 'd' (100), so every name that starts with _1 and then a
   * digit comes first. Its value 2131165305 is the first value plus 121.
   */
  public static int _1dp = 2131165305;

  /**
   * 1 is the smallest sp number, yet this is field 123 in declaration order, with value
   * 2131165306. Declaration order, and so value order, does not follow numeric order, so a number
   * cannot be turned into an ID by arithmetic on the number alone.
   */
  public static int _1sp = 2131165306;

  /**
   * Opens the 200 names at index 123. The 123 fields before it are 100 three-digit dp names from
   * 100 to 199, _100sp, 20 dp and sp names for 10 to 19, and the _1dp and _1sp pair. Adding 123 to
   * 2131165184 gives 2131165307, as declared.
   */
  public static int _200dp = 2131165307;

  public static int _201dp = 2131165308;

  public static int _202dp = 2131165309;

  public static int _203dp = 2131165310;

  public static int _204dp = 2131165311;

  public static int _205dp = 2131165312;

  public static int _206dp = 2131165313;

  public static int _207dp = 2131165314;

  public static int _208dp = 2131165315;

  public static int _209dp = 2131165316;

  public static int _20dp = 2131165317;

  public static int _20sp = 2131165318;

  public static int _210dp = 2131165319;

  public static int _211dp = 2131165320;

  public static int _212dp = 2131165321;

  public static int _213dp = 2131165322;

  public static int _214dp = 2131165323;

  public static int _215dp = 2131165324;

  public static int _216dp = 2131165325;

  public static int _217dp = 2131165326;

  public static int _218dp = 2131165327;

  public static int _219dp = 2131165328;

  public static int _21dp = 2131165329;

  public static int _21sp = 2131165330;

  public static int _220dp = 2131165331;

  public static int _221dp = 2131165332;

  public static int _222dp = 2131165333;

  public static int _223dp = 2131165334;

  public static int _224dp = 2131165335;

  public static int _225dp = 2131165336;

  public static int _226dp = 2131165337;

  public static int _227dp = 2131165338;

  public static int _228dp = 2131165339;

  public static int _229dp = 2131165340;

  public static int _22dp = 2131165341;

  public static int _22sp = 2131165342;

  public static int _230dp = 2131165343;

  public static int _231dp = 2131165344;

  public static int _232dp = 2131165345;

  public static int _233dp = 2131165346;

  public static int _234dp = 2131165347;

  public static int _235dp = 2131165348;

  public static int _236dp = 2131165349;

  public static int _237dp = 2131165350;

  public static int _238dp = 2131165351;

  public static int _239dp = 2131165352;

  public static int _23dp = 2131165353;

  public static int _23sp = 2131165354;

  public static int _240dp = 2131165355;

  public static int _241dp = 2131165356;

  public static int _242dp = 2131165357;

  public static int _243dp = 2131165358;

  public static int _244dp = 2131165359;

  public static int _245dp = 2131165360;

  public static int _246dp = 2131165361;

  public static int _247dp = 2131165362;

  public static int _248dp = 2131165363;

  public static int _249dp = 2131165364;

  public static int _24dp = 2131165365;

  public static int _24sp = 2131165366;

  public static int _250dp = 2131165367;

  public static int _251dp = 2131165368;

  public static int _252dp = 2131165369;

  public static int _253dp = 2131165370;

  public static int _254dp = 2131165371;

  public static int _255dp = 2131165372;

  public static int _256dp = 2131165373;

  public static int _257dp = 2131165374;

  public static int _258dp = 2131165375;

  public static int _259dp = 2131165376;

  public static int _25dp = 2131165377;

  public static int _25sp = 2131165378;

  public static int _260dp = 2131165379;

  public static int _261dp = 2131165380;

  public static int _262dp = 2131165381;

  public static int _263dp = 2131165382;

  public static int _264dp = 2131165383;

  public static int _265dp = 2131165384;

  public static int _266dp = 2131165385;

  public static int _267dp = 2131165386;

  public static int _268dp = 2131165387;

  public static int _269dp = 2131165388;

  public static int _26dp = 2131165389;

  public static int _26sp = 2131165390;

  public static int _270dp = 2131165391;

  public static int _271dp = 2131165392;

  public static int _272dp = 2131165393;

  public static int _273dp = 2131165394;

  public static int _274dp = 2131165395;

  public static int _275dp = 2131165396;

  public static int _276dp = 2131165397;

  public static int _277dp = 2131165398;

  public static int _278dp = 2131165399;

  public static int _279dp = 2131165400;

  public static int _27dp = 2131165401;

  public static int _27sp = 2131165402;

  public static int _280dp = 2131165403;

  public static int _281dp = 2131165404;

  public static int _282dp = 2131165405;

  public static int _283dp = 2131165406;

  public static int _284dp = 2131165407;

  public static int _285dp = 2131165408;

  public static int _286dp = 2131165409;

  public static int _287dp = 2131165410;

  public static int _288dp = 2131165411;

  public static int _289dp = 2131165412;

  public static int _28dp = 2131165413;

  public static int _28sp = 2131165414;

  public static int _290dp = 2131165415;

  public static int _291dp = 2131165416;

  public static int _292dp = 2131165417;

  public static int _293dp = 2131165418;

  public static int _294dp = 2131165419;

  public static int _295dp = 2131165420;

  public static int _296dp = 2131165421;

  public static int _297dp = 2131165422;

  public static int _298dp = 2131165423;

  public static int _299dp = 2131165424;

  public static int _29dp = 2131165425;

  public static int _29sp = 2131165426;

  /**
   * _2dp follows _29sp at 2131165427, which is 243 past the first value. The 200 names take 100
   * three-digit dp names plus 20 dp and sp names for 20 to 29, so 123 + 120 = 243 lines up with
   * the declared value.
   */
  public static int _2dp = 2131165427;

  public static int _2sp = 2131165428;

  /**
   * _300dp has value 2131165429, index 245, right after _2dp and _2sp. Each hundred from 200 to
   * 500 has the same shape of 122 fields: 100 three-digit dp names, 20 two-digit dp and sp names,
   * then the single-digit pair. So 123 + 122 = 245.
   */
  public static int _300dp = 2131165429;

  public static int _301dp = 2131165430;

  public static int _302dp = 2131165431;

  public static int _303dp = 2131165432;

  public static int _304dp = 2131165433;

  public static int _305dp = 2131165434;

  public static int _306dp = 2131165435;

  public static int _307dp = 2131165436;

  public static int _308dp = 2131165437;

  public static int _309dp = 2131165438;

  public static int _30dp = 2131165439;

  public static int _30sp = 2131165440;

  public static int _310dp = 2131165441;

  public static int _311dp = 2131165442;

  public static int _312dp = 2131165443;

  public static int _313dp = 2131165444;

  public static int _314dp = 2131165445;

  public static int _315dp = 2131165446;

  public static int _316dp = 2131165447;

  public static int _317dp = 2131165448;

  public static int _318dp = 2131165449;

  public static int _319dp = 2131165450;

  public static int _31dp = 2131165451;

  public static int _31sp = 2131165452;

  public static int _320dp = 2131165453;

  public static int _321dp = 2131165454;

  public static int _322dp = 2131165455;

  public static int _323dp = 2131165456;

  public static int _324dp = 2131165457;

  public static int _325dp = 2131165458;

  public static int _326dp = 2131165459;

  public static int _327dp = 2131165460;

  public static int _328dp = 2131165461;

  public static int _329dp = 2131165462;

  public static int _32dp = 2131165463;

  public static int _32sp = 2131165464;

  public static int _330dp = 2131165465;

  public static int _331dp = 2131165466;

  public static int _332dp = 2131165467;

  public static int _333dp = 2131165468;

  public static int _334dp = 2131165469;

  public static int _335dp = 2131165470;

  public static int _336dp = 2131165471;

  public static int _337dp = 2131165472;

  public static int _338dp = 2131165473;

  public static int _339dp = 2131165474;

  public static int _33dp = 2131165475;

  public static int _33sp = 2131165476;

  public static int _340dp = 2131165477;

  public static int _341dp = 2131165478;

  public static int _342dp = 2131165479;

  public static int _343dp = 2131165480;

  public static int _344dp = 2131165481;

  public static int _345dp = 2131165482;

  public static int _346dp = 2131165483;

  public static int _347dp = 2131165484;

  public static int _348dp = 2131165485;

  public static int _349dp = 2131165486;

  public static int _34dp = 2131165487;

  public static int _34sp = 2131165488;

  public static int _350dp = 2131165489;

  public static int _351dp = 2131165490;

  public static int _352dp = 2131165491;

  public static int _353dp = 2131165492;

  public static int _354dp = 2131165493;

  public static int _355dp = 2131165494;

  public static int _356dp = 2131165495;

  public static int _357dp = 2131165496;

  public static int _358dp = 2131165497;

  public static int _359dp = 2131165498;

  public static int _35dp = 2131165499;

  public static int _35sp = 2131165500;

  public static int _360dp = 2131165501;

  public static int _361dp = 2131165502;

  public static int _362dp = 2131165503;

  public static int _363dp = 2131165504;

  public static int _364dp = 2131165505;

  public static int _365dp = 2131165506;

  public static int _366dp = 2131165507;

  public static int _367dp = 2131165508;

  public static int _368dp = 2131165509;

  public static int _369dp = 2131165510;

  public static int _36dp = 2131165511;

  public static int _36sp = 2131165512;

  public static int _370dp = 2131165513;

  public static int _371dp = 2131165514;

  public static int _372dp = 2131165515;

  public static int _373dp = 2131165516;

  public static int _374dp = 2131165517;

  public static int _375dp = 2131165518;

  public static int _376dp = 2131165519;

  public static int _377dp = 2131165520;

  public static int _378dp = 2131165521;

  public static int _379dp = 2131165522;

  public static int _37dp = 2131165523;

  public static int _37sp = 2131165524;

  public static int _380dp = 2131165525;

  public static int _381dp = 2131165526;

  public static int _382dp = 2131165527;

  public static int _383dp = 2131165528;

  public static int _384dp = 2131165529;

  public static int _385dp = 2131165530;

  public static int _386dp = 2131165531;

  public static int _387dp = 2131165532;

  public static int _388dp = 2131165533;

  public static int _389dp = 2131165534;

  public static int _38dp = 2131165535;

  public static int _38sp = 2131165536;

  public static int _390dp = 2131165537;

  public static int _391dp = 2131165538;

  public static int _392dp = 2131165539;

  public static int _393dp = 2131165540;

  public static int _394dp = 2131165541;

  public static int _395dp = 2131165542;

  public static int _396dp = 2131165543;

  public static int _397dp = 2131165544;

  public static int _398dp = 2131165545;

  public static int _399dp = 2131165546;

  public static int _39dp = 2131165547;

  public static int _39sp = 2131165548;

  /**
   * _3dp sits at index 365, value 2131165549, which is 245 + 120, as that 122-field shape
   * predicts.
   */
  public static int _3dp = 2131165549;

  public static int _3sp = 2131165550;

  /**
   * _400dp starts the next hundred at index 367, value 2131165551, two past _3dp because _3sp sits
   * between them.
   */
  public static int _400dp = 2131165551;

  public static int _401dp = 2131165552;

  public static int _402dp = 2131165553;

  public static int _403dp = 2131165554;

  public static int _404dp = 2131165555;

  public static int _405dp = 2131165556;

  public static int _406dp = 2131165557;

  public static int _407dp = 2131165558;

  public static int _408dp = 2131165559;

  public static int _409dp = 2131165560;

  public static int _40dp = 2131165561;

  public static int _40sp = 2131165562;

  public static int _410dp = 2131165563;

  public static int _411dp = 2131165564;

  public static int _412dp = 2131165565;

  public static int _413dp = 2131165566;

  public static int _414dp = 2131165567;

  public static int _415dp = 2131165568;

  public static int _416dp = 2131165569;

  public static int _417dp = 2131165570;

  public static int _418dp = 2131165571;

  public static int _419dp = 2131165572;

  public static int _41dp = 2131165573;

  public static int _41sp = 2131165574;

  public static int _420dp = 2131165575;

  public static int _421dp = 2131165576;

  public static int _422dp = 2131165577;

  public static int _423dp = 2131165578;

  public static int _424dp = 2131165579;

  public static int _425dp = 2131165580;

  public static int _426dp = 2131165581;

  public static int _427dp = 2131165582;

  public static int _428dp = 2131165583;

  public static int _429dp = 2131165584;

  public static int _42dp = 2131165585;

  public static int _42sp = 2131165586;

  public static int _430dp = 2131165587;

  public static int _431dp = 2131165588;

  public static int _432dp = 2131165589;

  public static int _433dp = 2131165590;

  public static int _434dp = 2131165591;

  public static int _435dp = 2131165592;

  public static int _436dp = 2131165593;

  public static int _437dp = 2131165594;

  public static int _438dp = 2131165595;

  public static int _439dp = 2131165596;

  public static int _43dp = 2131165597;

  public static int _43sp = 2131165598;

  public static int _440dp = 2131165599;

  public static int _441dp = 2131165600;

  public static int _442dp = 2131165601;

  public static int _443dp = 2131165602;

  public static int _444dp = 2131165603;

  public static int _445dp = 2131165604;

  public static int _446dp = 2131165605;

  public static int _447dp = 2131165606;

  public static int _448dp = 2131165607;

  public static int _449dp = 2131165608;

  public static int _44dp = 2131165609;

  public static int _44sp = 2131165610;

  public static int _450dp = 2131165611;

  public static int _451dp = 2131165612;

  public static int _452dp = 2131165613;

  public static int _453dp = 2131165614;

  public static int _454dp = 2131165615;

  public static int _455dp = 2131165616;

  public static int _456dp = 2131165617;

  public static int _457dp = 2131165618;

  public static int _458dp = 2131165619;

  public static int _459dp = 2131165620;

  public static int _45dp = 2131165621;

  public static int _45sp = 2131165622;

  public static int _460dp = 2131165623;

  public static int _461dp = 2131165624;

  public static int _462dp = 2131165625;

  public static int _463dp = 2131165626;

  public static int _464dp = 2131165627;

  public static int _465dp = 2131165628;

  public static int _466dp = 2131165629;

  public static int _467dp = 2131165630;

  public static int _468dp = 2131165631;

  public static int _469dp = 2131165632;

  public static int _46dp = 2131165633;

  public static int _46sp = 2131165634;

  public static int _470dp = 2131165635;

  public static int _471dp = 2131165636;

  public static int _472dp = 2131165637;

  public static int _473dp = 2131165638;

  public static int _474dp = 2131165639;

  public static int _475dp = 2131165640;

  public static int _476dp = 2131165641;

  public static int _477dp = 2131165642;

  public static int _478dp = 2131165643;

  public static int _479dp = 2131165644;

  public static int _47dp = 2131165645;

  public static int _47sp = 2131165646;

  public static int _480dp = 2131165647;

  public static int _481dp = 2131165648;

  public static int _482dp = 2131165649;

  public static int _483dp = 2131165650;

  public static int _484dp = 2131165651;

  public static int _485dp = 2131165652;

  public static int _486dp = 2131165653;

  public static int _487dp = 2131165654;

  public static int _488dp = 2131165655;

  public static int _489dp = 2131165656;

  public static int _48dp = 2131165657;

  public static int _48sp = 2131165658;

  public static int _490dp = 2131165659;

  public static int _491dp = 2131165660;

  public static int _492dp = 2131165661;

  public static int _493dp = 2131165662;

  public static int _494dp = 2131165663;

  public static int _495dp = 2131165664;

  public static int _496dp = 2131165665;

  public static int _497dp = 2131165666;

  public static int _498dp = 2131165667;

  public static int _499dp = 2131165668;

  public static int _49dp = 2131165669;

  public static int _49sp = 2131165670;

  /**
   * _4dp is at index 487, value 2131165671, again 120 past the start of its hundred.
   */
  public static int _4dp = 2131165671;

  public static int _4sp = 2131165672;

  /**
   * _500dp starts the last full hundred at index 489, value 2131165673.
   */
  public static int _500dp = 2131165673;

  public static int _501dp = 2131165674;

  public static int _502dp = 2131165675;

  public static int _503dp = 2131165676;

  public static int _504dp = 2131165677;

  public static int _505dp = 2131165678;

  public static int _506dp = 2131165679;

  public static int _507dp = 2131165680;

  public static int _508dp = 2131165681;

  public static int _509dp = 2131165682;

  public static int _50dp = 2131165683;

  public static int _50sp = 2131165684;

  public static int _510dp = 2131165685;

  public static int _511dp = 2131165686;

  public static int _512dp = 2131165687;

  public static int _513dp = 2131165688;

  public static int _514dp = 2131165689;

  public static int _515dp = 2131165690;

  public static int _516dp = 2131165691;

  public static int _517dp = 2131165692;

  public static int _518dp = 2131165693;

  public static int _519dp = 2131165694;

  public static int _51dp = 2131165695;

  public static int _51sp = 2131165696;

  public static int _520dp = 2131165697;

  public static int _521dp = 2131165698;

  public static int _522dp = 2131165699;

  public static int _523dp = 2131165700;

  public static int _524dp = 2131165701;

  public static int _525dp = 2131165702;

  public static int _526dp = 2131165703;

  public static int _527dp = 2131165704;

  public static int _528dp = 2131165705;

  public static int _529dp = 2131165706;

  public static int _52dp = 2131165707;

  public static int _52sp = 2131165708;

  public static int _530dp = 2131165709;

  public static int _531dp = 2131165710;

  public static int _532dp = 2131165711;

  public static int _533dp = 2131165712;

  public static int _534dp = 2131165713;

  public static int _535dp = 2131165714;

  public static int _536dp = 2131165715;

  public static int _537dp = 2131165716;

  public static int _538dp = 2131165717;

  public static int _539dp = 2131165718;

  public static int _53dp = 2131165719;

  public static int _53sp = 2131165720;

  public static int _540dp = 2131165721;

  public static int _541dp = 2131165722;

  public static int _542dp = 2131165723;

  public static int _543dp = 2131165724;

  public static int _544dp = 2131165725;

  public static int _545dp = 2131165726;

  public static int _546dp = 2131165727;

  public static int _547dp = 2131165728;

  public static int _548dp = 2131165729;

  public static int _549dp = 2131165730;

  public static int _54dp = 2131165731;

  public static int _54sp = 2131165732;

  public static int _550dp = 2131165733;

  public static int _551dp = 2131165734;

  public static int _552dp = 2131165735;

  public static int _553dp = 2131165736;

  public static int _554dp = 2131165737;

  public static int _555dp = 2131165738;

  public static int _556dp = 2131165739;

  public static int _557dp = 2131165740;

  public static int _558dp = 2131165741;

  public static int _559dp = 2131165742;

  public static int _55dp = 2131165743;

  public static int _55sp = 2131165744;

  public static int _560dp = 2131165745;

  public static int _561dp = 2131165746;

  public static int _562dp = 2131165747;

  public static int _563dp = 2131165748;

  public static int _564dp = 2131165749;

  public static int _565dp = 2131165750;

  public static int _566dp = 2131165751;

  public static int _567dp = 2131165752;

  public static int _568dp = 2131165753;

  public static int _569dp = 2131165754;

  public static int _56dp = 2131165755;

  public static int _56sp = 2131165756;

  public static int _570dp = 2131165757;

  public static int _571dp = 2131165758;

  public static int _572dp = 2131165759;

  public static int _573dp = 2131165760;

  public static int _574dp = 2131165761;

  public static int _575dp = 2131165762;

  public static int _576dp = 2131165763;

  public static int _577dp = 2131165764;

  public static int _578dp = 2131165765;

  public static int _579dp = 2131165766;

  public static int _57dp = 2131165767;

  public static int _57sp = 2131165768;

  public static int _580dp = 2131165769;

  public static int _581dp = 2131165770;

  public static int _582dp = 2131165771;

  public static int _583dp = 2131165772;

  public static int _584dp = 2131165773;

  public static int _585dp = 2131165774;

  public static int _586dp = 2131165775;

  public static int _587dp = 2131165776;

  public static int _588dp = 2131165777;

  public static int _589dp = 2131165778;

  public static int _58dp = 2131165779;

  public static int _58sp = 2131165780;

  public static int _590dp = 2131165781;

  public static int _591dp = 2131165782;

  public static int _592dp = 2131165783;

  public static int _593dp = 2131165784;

  public static int _594dp = 2131165785;

  public static int _595dp = 2131165786;

  public static int _596dp = 2131165787;

  public static int _597dp = 2131165788;

  public static int _598dp = 2131165789;

  public static int _599dp = 2131165790;

  public static int _59dp = 2131165791;

  public static int _59sp = 2131165792;

  /**
   * _5dp is at index 609, value 2131165793. It is followed by _5sp at 610, which closes the 122
   * fields of the 500 names.
   */
  public static int _5dp = 2131165793;

  public static int _5sp = 2131165794;

  /**
   * _600dp, at index 611, has the largest number among the dp names. No _601dp or higher exists,
   * so the 600 names contain only this one field, and the two-digit 60s follow at once.
   */
  public static int _600dp = 2131165795;

  /**
   * From _60dp to _99sp, no three-digit name intervenes, because only _600dp starts with 6 and
   * none starts with 7 to 9. _60dp is at index 612, and within a decade each further number adds
   * 2. For example, _69dp is 612 + 9 × 2 = 630, value 2131165814.
   */
  public static int _60dp = 2131165796;

  public static int _60sp = 2131165797;

  public static int _61dp = 2131165798;

  public static int _61sp = 2131165799;

  public static int _62dp = 2131165800;

  public static int _62sp = 2131165801;

  public static int _63dp = 2131165802;

  public static int _63sp = 2131165803;

  public static int _64dp = 2131165804;

  public static int _64sp = 2131165805;

  public static int _65dp = 2131165806;

  public static int _65sp = 2131165807;

  public static int _66dp = 2131165808;

  public static int _66sp = 2131165809;

  public static int _67dp = 2131165810;

  public static int _67sp = 2131165811;

  public static int _68dp = 2131165812;

  public static int _68sp = 2131165813;

  public static int _69dp = 2131165814;

  public static int _69sp = 2131165815;

  /**
   * _6dp and _6sp fall between _69sp and _70dp, so each decade from 60 to 90 is 22 fields: ten dp
   * and sp pairs, then the single-digit pair. _6dp is at index 632, 20 past _60dp.
   */
  public static int _6dp = 2131165816;

  public static int _6sp = 2131165817;

  public static int _70dp = 2131165818;

  public static int _70sp = 2131165819;

  public static int _71dp = 2131165820;

  public static int _71sp = 2131165821;

  public static int _72dp = 2131165822;

  public static int _72sp = 2131165823;

  public static int _73dp = 2131165824;

  public static int _73sp = 2131165825;

  public static int _74dp = 2131165826;

  public static int _74sp = 2131165827;

  public static int _75dp = 2131165828;

  public static int _75sp = 2131165829;

  public static int _76dp = 2131165830;

  public static int _76sp = 2131165831;

  public static int _77dp = 2131165832;

  public static int _77sp = 2131165833;

  public static int _78dp = 2131165834;

  public static int _78sp = 2131165835;

  public static int _79dp = 2131165836;

  public static int _79sp = 2131165837;

  /**
   * _7dp is at index 654, value 2131165838, which is 632 + 22, one decade of 22 fields after _6dp.
   */
  public static int _7dp = 2131165838;

  public static int _7sp = 2131165839;

  public static int _80dp = 2131165840;

  public static int _80sp = 2131165841;

  public static int _81dp = 2131165842;

  public static int _81sp = 2131165843;

  public static int _82dp = 2131165844;

  public static int _82sp = 2131165845;

  public static int _83dp = 2131165846;

  public static int _83sp = 2131165847;

  public static int _84dp = 2131165848;

  public static int _84sp = 2131165849;

  public static int _85dp = 2131165850;

  public static int _85sp = 2131165851;

  public static int _86dp = 2131165852;

  public static int _86sp = 2131165853;

  public static int _87dp = 2131165854;

  public static int _87sp = 2131165855;

  public static int _88dp = 2131165856;

  public static int _88sp = 2131165857;

  public static int _89dp = 2131165858;

  public static int _89sp = 2131165859;

  /**
   * _8dp is at index 676, value 2131165860, again 22 past the single-digit dp name of the decade
   * before.
   */
  public static int _8dp = 2131165860;

  public static int _8sp = 2131165861;

  public static int _90dp = 2131165862;

  public static int _90sp = 2131165863;

  public static int _91dp = 2131165864;

  public static int _91sp = 2131165865;

  public static int _92dp = 2131165866;

  public static int _92sp = 2131165867;

  public static int _93dp = 2131165868;

  public static int _93sp = 2131165869;

  public static int _94dp = 2131165870;

  public static int _94sp = 2131165871;

  public static int _95dp = 2131165872;

  public static int _95sp = 2131165873;

  public static int _96dp = 2131165874;

  public static int _96sp = 2131165875;

  public static int _97dp = 2131165876;

  public static int _97sp = 2131165877;

  public static int _98dp = 2131165878;

  public static int _98sp = 2131165879;

  public static int _99dp = 2131165880;

  public static int _99sp = 2131165881;

  /**
   * _9dp is at index 698, value 2131165882. It is the last dp name with a plain number.
   */
  public static int _9dp = 2131165882;

  /**
   * _9sp closes the plain-number names at index 699, value 2131165883. That gives 700 fields in
   * all: 600 dp names and 100 sp names, with sp numbers only from 1 to 100.
   */
  public static int _9sp = 2131165883;

  /**
   * The 100 minus names come after all the plain numbers because 'm' (109) sorts above any digit.
   * _minus100dp comes first among them by the same rule that put _100dp first: '0' (48) is below
   * 'd'. Its value 2131165884 is index 700.
   */
  public static int _minus100dp = 2131165884;

  /**
   * _minus10dp follows _minus100dp directly. No minus name has an sp counterpart, so each number
   * has one field, and the names for 10 to 19 run in order right after _minus100dp.
   */
  public static int _minus10dp = 2131165885;

  public static int _minus11dp = 2131165886;

  public static int _minus12dp = 2131165887;

  public static int _minus13dp = 2131165888;

  public static int _minus14dp = 2131165889;

  public static int _minus15dp = 2131165890;

  public static int _minus16dp = 2131165891;

  public static int _minus17dp = 2131165892;

  public static int _minus18dp = 2131165893;

  public static int _minus19dp = 2131165894;

  /**
   * _minus1dp comes after _minus19dp, at index 711, value 2131165895, because '9' sorts below 'd'.
   */
  public static int _minus1dp = 2131165895;

  public static int _minus20dp = 2131165896;

  public static int _minus21dp = 2131165897;

  public static int _minus22dp = 2131165898;

  public static int _minus23dp = 2131165899;

  public static int _minus24dp = 2131165900;

  public static int _minus25dp = 2131165901;

  public static int _minus26dp = 2131165902;

  public static int _minus27dp = 2131165903;

  public static int _minus28dp = 2131165904;

  public static int _minus29dp = 2131165905;

  /**
   * _minus2dp is at index 722, which is 711 + 11. Each minus decade is ten names plus its
   * single-digit name, 11 fields, unlike the 22 of the plain decades.
   */
  public static int _minus2dp = 2131165906;

  public static int _minus30dp = 2131165907;

  public static int _minus31dp = 2131165908;

  public static int _minus32dp = 2131165909;

  public static int _minus33dp = 2131165910;

  public static int _minus34dp = 2131165911;

  public static int _minus35dp = 2131165912;

  public static int _minus36dp = 2131165913;

  public static int _minus37dp = 2131165914;

  public static int _minus38dp = 2131165915;

  public static int _minus39dp = 2131165916;

  public static int _minus3dp = 2131165917;

  public static int _minus40dp = 2131165918;

  public static int _minus41dp = 2131165919;

  public static int _minus42dp = 2131165920;

  public static int _minus43dp = 2131165921;

  public static int _minus44dp = 2131165922;

  public static int _minus45dp = 2131165923;

  public static int _minus46dp = 2131165924;

  public static int _minus47dp = 2131165925;

  public static int _minus48dp = 2131165926;

  public static int _minus49dp = 2131165927;

  /**
   * _minus4dp is at index 744, value 2131165928. That is two minus decades of 11 fields past
   * _minus2dp.
   */
  public static int _minus4dp = 2131165928;

  public static int _minus50dp = 2131165929;

  public static int _minus51dp = 2131165930;

  public static int _minus52dp = 2131165931;

  public static int _minus53dp = 2131165932;

  public static int _minus54dp = 2131165933;

  public static int _minus55dp = 2131165934;

  public static int _minus56dp = 2131165935;

  public static int _minus57dp = 2131165936;

  public static int _minus58dp = 2131165937;

  public static int _minus59dp = 2131165938;

  public static int _minus5dp = 2131165939;

  public static int _minus60dp = 2131165940;

  public static int _minus61dp = 2131165941;

  public static int _minus62dp = 2131165942;

  public static int _minus63dp = 2131165943;

  public static int _minus64dp = 2131165944;

  public static int _minus65dp = 2131165945;

  public static int _minus66dp = 2131165946;

  public static int _minus67dp = 2131165947;

  public static int _minus68dp = 2131165948;

  public static int _minus69dp = 2131165949;

  public static int _minus6dp = 2131165950;

  public static int _minus70dp = 2131165951;

  public static int _minus71dp = 2131165952;

  public static int _minus72dp = 2131165953;

  public static int _minus73dp = 2131165954;

  public static int _minus74dp = 2131165955;

  public static int _minus75dp = 2131165956;

  public static int _minus76dp = 2131165957;

  public static int _minus77dp = 2131165958;

  public static int _minus78dp = 2131165959;

  public static int _minus79dp = 2131165960;

  public static int _minus7dp = 2131165961;

  public static int _minus80dp = 2131165962;

  public static int _minus81dp = 2131165963;

  public static int _minus82dp = 2131165964;

  public static int _minus83dp = 2131165965;

  public static int _minus84dp = 2131165966;

  public static int _minus85dp = 2131165967;

  public static int _minus86dp = 2131165968;

  public static int _minus87dp = 2131165969;

  public static int _minus88dp = 2131165970;

  public static int _minus89dp = 2131165971;

  public static int _minus8dp = 2131165972;

  public static int _minus90dp = 2131165973;

  public static int _minus91dp = 2131165974;

  public static int _minus92dp = 2131165975;

  public static int _minus93dp = 2131165976;

  public static int _minus94dp = 2131165977;

  public static int _minus95dp = 2131165978;

  public static int _minus96dp = 2131165979;

  public static int _minus97dp = 2131165980;

  public static int _minus98dp = 2131165981;

  public static int _minus99dp = 2131165982;

  /**
   * _minus9dp ends the numeric names as the 800th field, index 799, value 2131165983: 600 dp, 100
   * sp and 100 minus names.
   */
  public static int _minus9dp = 2131165983;

  /**
   * Names starting with a letter begin here. '_' is 95 and 'a' is 97, so every underscore name
   * sorts ahead of them. The value 2131165984 is exactly 800 past the first value, so no ID is
   * skipped among the numeric names.
   */
  public static int abc_action_bar_content_inset_material = 2131165984;

  public static int abc_action_bar_content_inset_with_nav = 2131165985;

  public static int abc_action_bar_default_height_material = 2131165986;

  public static int abc_action_bar_default_padding_end_material = 2131165987;

  public static int abc_action_bar_default_padding_start_material = 2131165988;

  public static int abc_action_bar_elevation_material = 2131165989;

  public static int abc_action_bar_icon_vertical_padding_material = 2131165990;

  public static int abc_action_bar_overflow_padding_end_material = 2131165991;

  public static int abc_action_bar_overflow_padding_start_material = 2131165992;

  public static int abc_action_bar_stacked_max_height = 2131165993;

  public static int abc_action_bar_stacked_tab_max_width = 2131165994;

  public static int abc_action_bar_subtitle_bottom_margin_material = 2131165995;

  public static int abc_action_bar_subtitle_top_margin_material = 2131165996;

  public static int abc_action_button_min_height_material = 2131165997;

  public static int abc_action_button_min_width_material = 2131165998;

  /**
   * Follows abc_action_button_min_width_material. The two names match through min_width_, and then
   * 'o' comes after 'm'. Shared stems keep related names together only as far as their spelling
   * allows.
   */
  public static int abc_action_button_min_width_overflow_material = 2131165999;

  public static int abc_alert_dialog_button_bar_height = 2131166000;

  public static int abc_alert_dialog_button_dimen = 2131166001;

  public static int abc_button_inset_horizontal_material = 2131166002;

  public static int abc_button_inset_vertical_material = 2131166003;

  public static int abc_button_padding_horizontal_material = 2131166004;

  public static int abc_button_padding_vertical_material = 2131166005;

  public static int abc_cascading_menus_min_smallest_width = 2131166006;

  /**
   * The only mixed-case name among the abc_ fields. Upper-case letters have lower codes than
   * lower-case ones ('D' is 68, 'a' is 97), so a capital can move a name ahead of one it would
   * follow if case were ignored. Here the order is already settled earlier, at 'f' against 't' in
   * config and control.
   */
  public static int abc_config_prefDialogWidth = 2131166007;

  public static int abc_control_corner_material = 2131166008;

  public static int abc_control_inset_material = 2131166009;

  public static int abc_control_padding_material = 2131166010;

  public static int abc_dialog_corner_radius_material = 2131166011;

  public static int abc_dialog_fixed_height_major = 2131166012;

  public static int abc_dialog_fixed_height_minor = 2131166013;

  public static int abc_dialog_fixed_width_major = 2131166014;

  public static int abc_dialog_fixed_width_minor = 2131166015;

  public static int abc_dialog_list_padding_bottom_no_buttons = 2131166016;

  public static int abc_dialog_list_padding_top_no_title = 2131166017;

  public static int abc_dialog_min_width_major = 2131166018;

  public static int abc_dialog_min_width_minor = 2131166019;

  public static int abc_dialog_padding_material = 2131166020;

  public static int abc_dialog_padding_top_material = 2131166021;

  public static int abc_dialog_title_divider_material = 2131166022;

  /**
   * Several names here contain words such as alpha, opacity or damping, yet each field still holds
   * only an int ID. The type and value of the resource behind it are not visible in this class, so
   * a name alone does not tell a caller how to read what the ID points to.
   */
  public static int abc_disabled_alpha_material_dark = 2131166023;

  public static int abc_disabled_alpha_material_light = 2131166024;

  public static int abc_dropdownitem_icon_width = 2131166025;

  public static int abc_dropdownitem_text_padding_left = 2131166026;

  public static int abc_dropdownitem_text_padding_right = 2131166027;

  public static int abc_edit_text_inset_bottom_material = 2131166028;

  public static int abc_edit_text_inset_horizontal_material = 2131166029;

  public static int abc_edit_text_inset_top_material = 2131166030;

  public static int abc_floating_window_z = 2131166031;

  public static int abc_list_item_height_large_material = 2131166032;

  public static int abc_list_item_height_material = 2131166033;

  public static int abc_list_item_height_small_material = 2131166034;

  public static int abc_list_item_padding_horizontal_material = 2131166035;

  public static int abc_panel_menu_list_width = 2131166036;

  public static int abc_progress_bar_height_material = 2131166037;

  public static int abc_search_view_preferred_height = 2131166038;

  public static int abc_search_view_preferred_width = 2131166039;

  public static int abc_seekbar_track_background_height_material = 2131166040;

  public static int abc_seekbar_track_progress_height_material = 2131166041;

  public static int abc_select_dialog_padding_start_material = 2131166042;

  public static int abc_star_big = 2131166043;

  public static int abc_star_medium = 2131166044;

  public static int abc_star_small = 2131166045;

  public static int abc_switch_padding = 2131166046;

  public static int abc_text_size_body_1_material = 2131166047;

  public static int abc_text_size_body_2_material = 2131166048;

  public static int abc_text_size_button_material = 2131166049;

  public static int abc_text_size_caption_material = 2131166050;

  public static int abc_text_size_display_1_material = 2131166051;

  public static int abc_text_size_display_2_material = 2131166052;

  public static int abc_text_size_display_3_material = 2131166053;

  public static int abc_text_size_display_4_material = 2131166054;

  public static int abc_text_size_headline_material = 2131166055;

  public static int abc_text_size_large_material = 2131166056;

  public static int abc_text_size_medium_material = 2131166057;

  public static int abc_text_size_menu_header_material = 2131166058;

  public static int abc_text_size_menu_material = 2131166059;

  public static int abc_text_size_small_material = 2131166060;

  public static int abc_text_size_subhead_material = 2131166061;

  public static int abc_text_size_subtitle_material_toolbar = 2131166062;

  public static int abc_text_size_title_material = 2131166063;

  /**
   * Ends the abc_ names: 81 fields holding 2131165984 to 2131166064, with no value skipped.
   */
  public static int abc_text_size_title_material_toolbar = 2131166064;

  /**
   * A single field between the abc_ names and the names starting with b, since 'ap' sorts after
   * 'ab'. Its value 2131166065 is one past the last abc_ value.
   */
  public static int appcompat_dialog_background_inset = 2131166065;

  /**
   * Starts a run of eight fields that share one prefix and hold 2131166066 to 2131166073. Some of
   * them use mixed case and are still placed by character code, as adControlButton_height before
   * adControlButton_width shows ('h' before 'w').
   */
  public static int applovin_sdk_actionBarHeight = 2131166066;

  public static int applovin_sdk_adControlButton_height = 2131166067;

  public static int applovin_sdk_adControlButton_width = 2131166068;

  public static int applovin_sdk_mediationDebuggerDetailListItemTextSize = 2131166069;

  public static int applovin_sdk_mediationDebuggerSectionHeight = 2131166070;

  public static int applovin_sdk_mediationDebuggerSectionTextSize = 2131166071;

  public static int applovin_sdk_mrec_height = 2131166072;

  public static int applovin_sdk_mrec_width = 2131166073;

  /**
   * Two fields holding 2131166074 and 2131166075. The values still step by one up to the end of
   * the cardview_ names.
   */
  public static int browser_actions_context_menu_max_width = 2131166074;

  public static int browser_actions_context_menu_min_padding = 2131166075;

  /**
   * Three fields ending at 2131166078. The next field, clock_face_margin_start, holds 2131166082,
   * so 2131166079, 2131166080 and 2131166081 belong to no field in this class. Code that steps
   * through IDs by adding one, or that works out a field's position from its value, has to allow
   * for these three.
   */
  public static int cardview_compat_inset_shadow = 2131166076;

  public static int cardview_default_elevation = 2131166077;

  public static int cardview_default_radius = 2131166078;

  /**
   * First field after the gap, at index 895. Its value is 2131166082 = 2131165184 + 895 + 3. That
   * offset of 3 holds for every field from here down to notification_top_pad_large_text.
   */
  public static int clock_face_margin_start = 2131166082;

  /**
   * Seven compat_ fields, 2131166083 to 2131166089. compat_ sorts after clock_ because 'l' (108)
   * is below 'o' (111).
   */
  public static int compat_button_inset_horizontal_material = 2131166083;

  public static int compat_button_inset_vertical_material = 2131166084;

  public static int compat_button_padding_horizontal_material = 2131166085;

  public static int compat_button_padding_vertical_material = 2131166086;

  public static int compat_control_corner_material = 2131166087;

  public static int compat_notification_large_icon_max_height = 2131166088;

  public static int compat_notification_large_icon_max_width = 2131166089;

  /**
   * def_drawer_elevation comes before default_margin because both start with def, and then '_'
   * (95) is compared with 'a' (97). It holds 2131166090, and the two default_navigation_ fields
   * follow at 2131166092 and 2131166093.
   */
  public static int def_drawer_elevation = 2131166090;

  public static int default_margin = 2131166091;

  public static int default_navigation_active_text_size = 2131166092;

  public static int default_navigation_text_size = 2131166093;

  /**
   * The design_ run: 48 fields from 2131166094 to 2131166141. Within it, bottom_navigation,
   * bottom_sheet, fab, navigation, snackbar, tab and textinput names follow one another in
   * spelling order.
   */
  public static int design_appbar_elevation = 2131166094;

  public static int design_bottom_navigation_active_item_max_width = 2131166095;

  public static int design_bottom_navigation_active_item_min_width = 2131166096;

  public static int design_bottom_navigation_active_text_size = 2131166097;

  public static int design_bottom_navigation_elevation = 2131166098;

  public static int design_bottom_navigation_height = 2131166099;

  public static int design_bottom_navigation_icon_size = 2131166100;

  public static int design_bottom_navigation_item_max_width = 2131166101;

  public static int design_bottom_navigation_item_min_width = 2131166102;

  public static int design_bottom_navigation_label_padding = 2131166103;

  public static int design_bottom_navigation_margin = 2131166104;

  public static int design_bottom_navigation_shadow_height = 2131166105;

  public static int design_bottom_navigation_text_size = 2131166106;

  public static int design_bottom_sheet_elevation = 2131166107;

  public static int design_bottom_sheet_modal_elevation = 2131166108;

  public static int design_bottom_sheet_peek_height_min = 2131166109;

  public static int design_fab_border_width = 2131166110;

  public static int design_fab_elevation = 2131166111;

  public static int design_fab_image_size = 2131166112;

  public static int design_fab_size_mini = 2131166113;

  public static int design_fab_size_normal = 2131166114;

  public static int design_fab_translation_z_hovered_focused = 2131166115;

  public static int design_fab_translation_z_pressed = 2131166116;

  public static int design_navigation_elevation = 2131166117;

  public static int design_navigation_icon_padding = 2131166118;

  public static int design_navigation_icon_size = 2131166119;

  public static int design_navigation_item_horizontal_padding = 2131166120;

  public static int design_navigation_item_icon_padding = 2131166121;

  public static int design_navigation_item_vertical_padding = 2131166122;

  public static int design_navigation_max_width = 2131166123;

  public static int design_navigation_padding_bottom = 2131166124;

  public static int design_navigation_separator_vertical_padding = 2131166125;

  public static int design_snackbar_action_inline_max_width = 2131166126;

  public static int design_snackbar_action_text_color_alpha = 2131166127;

  public static int design_snackbar_background_corner_radius = 2131166128;

  public static int design_snackbar_elevation = 2131166129;

  public static int design_snackbar_extra_spacing_horizontal = 2131166130;

  public static int design_snackbar_max_width = 2131166131;

  public static int design_snackbar_min_width = 2131166132;

  public static int design_snackbar_padding_horizontal = 2131166133;

  public static int design_snackbar_padding_vertical = 2131166134;

  public static int design_snackbar_padding_vertical_2lines = 2131166135;

  public static int design_snackbar_text_size = 2131166136;

  public static int design_tab_max_width = 2131166137;

  public static int design_tab_scrollable_min_width = 2131166138;

  public static int design_tab_text_size = 2131166139;

  /**
   * A name that is a prefix of another comes first. So design_tab_text_size is directly followed
   * by design_tab_text_size_2line, one value higher at 2131166140.
   */
  public static int design_tab_text_size_2line = 2131166140;

  public static int design_textinput_caption_translate_y = 2131166141;

  /**
   * disabled_alpha_material_dark and abc_disabled_alpha_material_dark differ only in the prefix,
   * yet they hold different values, 2131166142 and 2131166023. Each field is its own ID, so
   * choosing one of such a pair over the other yields a different resource ID even though the
   * names look alike.
   */
  public static int disabled_alpha_material_dark = 2131166142;

  public static int disabled_alpha_material_light = 2131166143;

  /**
   * Three fastscroll_ fields, then the highlight_, hint_ and item_touch_helper_ runs, all still
   * stepping by one up to 2131166156.
   */
  public static int fastscroll_default_thickness = 2131166144;

  public static int fastscroll_margin = 2131166145;

  public static int fastscroll_minimum_range = 2131166146;

  public static int highlight_alpha_material_colored = 2131166147;

  public static int highlight_alpha_material_dark = 2131166148;

  public static int highlight_alpha_material_light = 2131166149;

  public static int hint_alpha_material_dark = 2131166150;

  public static int hint_alpha_material_light = 2131166151;

  public static int hint_pressed_alpha_material_dark = 2131166152;

  public static int hint_pressed_alpha_material_light = 2131166153;

  public static int item_touch_helper_max_drag_scroll_per_frame = 2131166154;

  public static int item_touch_helper_swipe_escape_max_velocity = 2131166155;

  public static int item_touch_helper_swipe_escape_velocity = 2131166156;

  /**
   * The m3_ names start here and run for 614 fields, 2131166157 to 2131166770. Because '3' (51)
   * sorts below every letter, all m3_ names come before margin_start_action and every other name
   * starting with m.
   */
  public static int m3_alert_dialog_action_bottom_padding = 2131166157;

  public static int m3_alert_dialog_action_top_padding = 2131166158;

  public static int m3_alert_dialog_corner_size = 2131166159;

  public static int m3_alert_dialog_elevation = 2131166160;

  public static int m3_alert_dialog_icon_margin = 2131166161;

  public static int m3_alert_dialog_icon_size = 2131166162;

  public static int m3_alert_dialog_title_bottom_margin = 2131166163;

  public static int m3_appbar_expanded_title_margin_bottom = 2131166164;

  public static int m3_appbar_expanded_title_margin_horizontal = 2131166165;

  public static int m3_appbar_scrim_height_trigger = 2131166166;

  public static int m3_appbar_scrim_height_trigger_large = 2131166167;

  public static int m3_appbar_scrim_height_trigger_medium = 2131166168;

  public static int m3_appbar_size_compact = 2131166169;

  /**
   * m3_appbar_size_large comes before m3_appbar_size_large_with_subtitle because it is a prefix of
   * it. The medium size and its with_subtitle variant follow the same rule.
   */
  public static int m3_appbar_size_large = 2131166170;

  public static int m3_appbar_size_large_with_subtitle = 2131166171;

  public static int m3_appbar_size_medium = 2131166172;

  public static int m3_appbar_size_medium_with_subtitle = 2131166173;

  public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131166174;

  public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131166175;

  public static int m3_back_progress_main_container_max_translation_y = 2131166176;

  public static int m3_back_progress_main_container_min_edge_gap = 2131166177;

  public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131166178;

  public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131166179;

  public static int m3_back_progress_side_container_max_scale_y_distance = 2131166180;

  public static int m3_badge_horizontal_offset = 2131166181;

  public static int m3_badge_offset = 2131166182;

  public static int m3_badge_size = 2131166183;

  public static int m3_badge_vertical_offset = 2131166184;

  public static int m3_badge_with_text_horizontal_offset = 2131166185;

  public static int m3_badge_with_text_offset = 2131166186;

  public static int m3_badge_with_text_size = 2131166187;

  public static int m3_badge_with_text_vertical_offset = 2131166188;

  public static int m3_badge_with_text_vertical_padding = 2131166189;

  /**
   * The bottom_nav and bottom_sheet names come before the bottomappbar names: after m3_bottom, '_'
   * (95) sorts below 'a' (97).
   */
  public static int m3_bottom_nav_item_active_indicator_height = 2131166190;

  public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166191;

  public static int m3_bottom_nav_item_active_indicator_width = 2131166192;

  public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131166193;

  public static int m3_bottom_nav_item_padding_bottom = 2131166194;

  public static int m3_bottom_nav_item_padding_top = 2131166195;

  public static int m3_bottom_nav_min_height = 2131166196;

  public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131166197;

  public static int m3_bottom_sheet_elevation = 2131166198;

  public static int m3_bottom_sheet_modal_elevation = 2131166199;

  public static int m3_bottomappbar_fab_cradle_margin = 2131166200;

  public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166201;

  public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131166202;

  public static int m3_bottomappbar_fab_end_margin = 2131166203;

  public static int m3_bottomappbar_height = 2131166204;

  public static int m3_bottomappbar_horizontal_padding = 2131166205;

  /**
   * m3_btn_ follows m3_bottomappbar_ because the fifth characters are 'o' (111) and 't' (116).
   */
  public static int m3_btn_dialog_btn_min_width = 2131166206;

  public static int m3_btn_dialog_btn_spacing = 2131166207;

  public static int m3_btn_disabled_elevation = 2131166208;

  public static int m3_btn_disabled_translation_z = 2131166209;

  public static int m3_btn_elevated_translation_z_hovered = 2131166210;

  public static int m3_btn_elevation = 2131166211;

  public static int m3_btn_icon_btn_padding_left = 2131166212;

  public static int m3_btn_icon_btn_padding_right = 2131166213;

  public static int m3_btn_icon_only_default_padding = 2131166214;

  public static int m3_btn_icon_only_default_size = 2131166215;

  public static int m3_btn_icon_only_icon_padding = 2131166216;

  public static int m3_btn_icon_only_min_width = 2131166217;

  public static int m3_btn_inset = 2131166218;

  public static int m3_btn_max_width = 2131166219;

  public static int m3_btn_padding_bottom = 2131166220;

  public static int m3_btn_padding_left = 2131166221;

  public static int m3_btn_padding_right = 2131166222;

  public static int m3_btn_padding_top = 2131166223;

  public static int m3_btn_stroke_size = 2131166224;

  public static int m3_btn_text_btn_icon_padding_left = 2131166225;

  public static int m3_btn_text_btn_icon_padding_right = 2131166226;

  public static int m3_btn_text_btn_padding_left = 2131166227;

  public static int m3_btn_text_btn_padding_right = 2131166228;

  public static int m3_btn_translation_z_base = 2131166229;

  public static int m3_btn_translation_z_hovered = 2131166230;

  /**
   * The m3_card_ run spans 2131166231 to 2131166239 and keeps the step of one. The elevated_ names
   * sit between dragged_z and elevation, since 'd' < 'e' and then elevated sorts ahead of
   * elevation at 'e' against 'i'.
   */
  public static int m3_card_disabled_z = 2131166231;

  public static int m3_card_dragged_z = 2131166232;

  public static int m3_card_elevated_disabled_z = 2131166233;

  public static int m3_card_elevated_dragged_z = 2131166234;

  public static int m3_card_elevated_elevation = 2131166235;

  public static int m3_card_elevated_hovered_z = 2131166236;

  public static int m3_card_elevation = 2131166237;

  public static int m3_card_hovered_z = 2131166238;

  public static int m3_card_stroke_width = 2131166239;

  public static int m3_carousel_debug_keyline_width = 2131166240;

  public static int m3_carousel_extra_small_item_size = 2131166241;

  public static int m3_carousel_gone_size = 2131166242;

  public static int m3_carousel_small_item_default_corner_size = 2131166243;

  public static int m3_carousel_small_item_size_max = 2131166244;

  public static int m3_carousel_small_item_size_min = 2131166245;

  public static int m3_chip_checked_hovered_translation_z = 2131166246;

  public static int m3_chip_corner_size = 2131166247;

  public static int m3_chip_disabled_translation_z = 2131166248;

  public static int m3_chip_dragged_translation_z = 2131166249;

  public static int m3_chip_elevated_elevation = 2131166250;

  public static int m3_chip_hovered_translation_z = 2131166251;

  public static int m3_chip_icon_size = 2131166252;

  /**
   * The m3_comp_ run: 350 fields from 2131166253 to 2131166602, ending with the toolbar names. The
   * m3_chip_ names sit just above it because 'h' sorts below 'o'.
   */
  public static int m3_comp_app_bar_container_elevation = 2131166253;

  public static int m3_comp_app_bar_large_container_height = 2131166254;

  public static int m3_comp_app_bar_large_flexible_container_height = 2131166255;

  public static int m3_comp_app_bar_medium_container_height = 2131166256;

  public static int m3_comp_app_bar_medium_flexible_container_height = 2131166257;

  public static int m3_comp_app_bar_on_scroll_container_elevation = 2131166258;

  public static int m3_comp_app_bar_small_container_height = 2131166259;

  public static int m3_comp_assist_chip_container_height = 2131166260;

  public static int m3_comp_assist_chip_elevated_container_elevation = 2131166261;

  public static int m3_comp_assist_chip_flat_container_elevation = 2131166262;

  public static int m3_comp_assist_chip_flat_outline_width = 2131166263;

  public static int m3_comp_assist_chip_with_icon_icon_size = 2131166264;

  public static int m3_comp_badge_large_size = 2131166265;

  public static int m3_comp_badge_size = 2131166266;

  public static int m3_comp_bottom_app_bar_container_elevation = 2131166267;

  public static int m3_comp_bottom_app_bar_container_height = 2131166268;

  public static int m3_comp_button_elevated_container_elevation = 2131166269;

  public static int m3_comp_button_elevated_disabled_container_elevation = 2131166270;

  public static int m3_comp_button_filled_container_elevation = 2131166271;

  public static int m3_comp_button_filled_disabled_container_elevation = 2131166272;

  public static int m3_comp_button_group_connected_small_between_space = 2131166273;

  public static int m3_comp_button_group_standard_small_between_space = 2131166274;

  public static int m3_comp_button_large_icon_label_space = 2131166275;

  public static int m3_comp_button_large_icon_size = 2131166276;

  public static int m3_comp_button_large_leading_space = 2131166277;

  public static int m3_comp_button_large_outlined_outline_width = 2131166278;

  public static int m3_comp_button_large_trailing_space = 2131166279;

  public static int m3_comp_button_medium_icon_label_space = 2131166280;

  public static int m3_comp_button_medium_icon_size = 2131166281;

  public static int m3_comp_button_medium_leading_space = 2131166282;

  public static int m3_comp_button_medium_outlined_outline_width = 2131166283;

  public static int m3_comp_button_medium_trailing_space = 2131166284;

  public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131166285;

  public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131166286;

  public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131166287;

  public static int m3_comp_button_small_icon_label_space = 2131166288;

  public static int m3_comp_button_small_icon_size = 2131166289;

  public static int m3_comp_button_small_leading_space = 2131166290;

  public static int m3_comp_button_small_outlined_outline_width = 2131166291;

  public static int m3_comp_button_small_trailing_space = 2131166292;

  public static int m3_comp_button_text_focused_state_layer_opacity = 2131166293;

  public static int m3_comp_button_text_hovered_state_layer_opacity = 2131166294;

  public static int m3_comp_button_text_pressed_state_layer_opacity = 2131166295;

  public static int m3_comp_button_tonal_container_elevation = 2131166296;

  /**
   * Size words sort as text, not by size. For the button names the order is large, medium, then
   * the outlined names, small, text and tonal, with xlarge and xsmall last. Fields for
   * neighbouring sizes are therefore not neighbouring values.
   */
  public static int m3_comp_button_xlarge_icon_label_space = 2131166297;

  public static int m3_comp_button_xlarge_icon_size = 2131166298;

  public static int m3_comp_button_xlarge_leading_space = 2131166299;

  public static int m3_comp_button_xlarge_outlined_outline_width = 2131166300;

  public static int m3_comp_button_xlarge_trailing_space = 2131166301;

  public static int m3_comp_button_xsmall_icon_label_space = 2131166302;

  public static int m3_comp_button_xsmall_icon_size = 2131166303;

  public static int m3_comp_button_xsmall_leading_space = 2131166304;

  public static int m3_comp_button_xsmall_outlined_outline_width = 2131166305;

  public static int m3_comp_button_xsmall_trailing_space = 2131166306;

  public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131166307;

  public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166308;

  public static int m3_comp_date_picker_modal_header_container_height = 2131166309;

  public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166310;

  public static int m3_comp_divider_thickness = 2131166311;

  public static int m3_comp_elevated_card_container_elevation = 2131166312;

  public static int m3_comp_elevated_card_icon_size = 2131166313;

  /**
   * The extended_fab names show the same effect: large, then medium, then the primary_container
   * names, then small, because 'p' falls between 'm' and 's'.
   */
  public static int m3_comp_extended_fab_large_container_height = 2131166314;

  public static int m3_comp_extended_fab_large_icon_label_space = 2131166315;

  public static int m3_comp_extended_fab_large_icon_size = 2131166316;

  public static int m3_comp_extended_fab_large_leading_space = 2131166317;

  public static int m3_comp_extended_fab_large_trailing_space = 2131166318;

  public static int m3_comp_extended_fab_medium_container_height = 2131166319;

  public static int m3_comp_extended_fab_medium_icon_label_space = 2131166320;

  public static int m3_comp_extended_fab_medium_icon_size = 2131166321;

  public static int m3_comp_extended_fab_medium_leading_space = 2131166322;

  public static int m3_comp_extended_fab_medium_trailing_space = 2131166323;

  public static int m3_comp_extended_fab_primary_container_container_elevation = 2131166324;

  public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131166325;

  public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131166326;

  public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131166327;

  public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131166328;

  public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131166329;

  public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131166330;

  public static int m3_comp_extended_fab_small_container_height = 2131166331;

  public static int m3_comp_extended_fab_small_icon_label_space = 2131166332;

  public static int m3_comp_extended_fab_small_icon_size = 2131166333;

  public static int m3_comp_extended_fab_small_leading_space = 2131166334;

  public static int m3_comp_extended_fab_small_trailing_space = 2131166335;

  public static int m3_comp_fab_container_height = 2131166336;

  public static int m3_comp_fab_icon_size = 2131166337;

  public static int m3_comp_fab_large_container_height = 2131166338;

  public static int m3_comp_fab_large_icon_size = 2131166339;

  public static int m3_comp_fab_medium_container_height = 2131166340;

  public static int m3_comp_fab_medium_icon_size = 2131166341;

  public static int m3_comp_fab_primary_container_container_elevation = 2131166342;

  public static int m3_comp_fab_primary_container_focused_container_elevation = 2131166343;

  public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131166344;

  public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131166345;

  public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131166346;

  public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131166347;

  public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131166348;

  public static int m3_comp_fab_small_container_height = 2131166349;

  public static int m3_comp_fab_small_icon_size = 2131166350;

  public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131166351;

  public static int m3_comp_filled_card_container_elevation = 2131166352;

  public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131166353;

  public static int m3_comp_filled_card_focus_state_layer_opacity = 2131166354;

  public static int m3_comp_filled_card_hover_state_layer_opacity = 2131166355;

  public static int m3_comp_filled_card_icon_size = 2131166356;

  public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131166357;

  public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166358;

  public static int m3_comp_filter_chip_container_height = 2131166359;

  public static int m3_comp_filter_chip_elevated_container_elevation = 2131166360;

  public static int m3_comp_filter_chip_flat_container_elevation = 2131166361;

  public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131166362;

  public static int m3_comp_filter_chip_with_icon_icon_size = 2131166363;

  /**
   * Forty icon_button fields, 2131166364 to 2131166403. Each of the five sizes has eight: default
   * leading and trailing space, icon_size, narrow leading and trailing, outlined_outline_width,
   * and wide leading and trailing. The sizes run large, medium, small, xlarge, xsmall.
   */
  public static int m3_comp_icon_button_large_default_leading_space = 2131166364;

  public static int m3_comp_icon_button_large_default_trailing_space = 2131166365;

  public static int m3_comp_icon_button_large_icon_size = 2131166366;

  public static int m3_comp_icon_button_large_narrow_leading_space = 2131166367;

  public static int m3_comp_icon_button_large_narrow_trailing_space = 2131166368;

  public static int m3_comp_icon_button_large_outlined_outline_width = 2131166369;

  public static int m3_comp_icon_button_large_wide_leading_space = 2131166370;

  public static int m3_comp_icon_button_large_wide_trailing_space = 2131166371;

  public static int m3_comp_icon_button_medium_default_leading_space = 2131166372;

  public static int m3_comp_icon_button_medium_default_trailing_space = 2131166373;

  public static int m3_comp_icon_button_medium_icon_size = 2131166374;

  public static int m3_comp_icon_button_medium_narrow_leading_space = 2131166375;

  public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131166376;

  public static int m3_comp_icon_button_medium_outlined_outline_width = 2131166377;

  public static int m3_comp_icon_button_medium_wide_leading_space = 2131166378;

  public static int m3_comp_icon_button_medium_wide_trailing_space = 2131166379;

  public static int m3_comp_icon_button_small_default_leading_space = 2131166380;

  public static int m3_comp_icon_button_small_default_trailing_space = 2131166381;

  public static int m3_comp_icon_button_small_icon_size = 2131166382;

  public static int m3_comp_icon_button_small_narrow_leading_space = 2131166383;

  public static int m3_comp_icon_button_small_narrow_trailing_space = 2131166384;

  public static int m3_comp_icon_button_small_outlined_outline_width = 2131166385;

  public static int m3_comp_icon_button_small_wide_leading_space = 2131166386;

  public static int m3_comp_icon_button_small_wide_trailing_space = 2131166387;

  public static int m3_comp_icon_button_xlarge_default_leading_space = 2131166388;

  public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131166389;

  public static int m3_comp_icon_button_xlarge_icon_size = 2131166390;

  public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131166391;

  public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131166392;

  public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131166393;

  public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131166394;

  public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131166395;

  public static int m3_comp_icon_button_xsmall_default_leading_space = 2131166396;

  public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131166397;

  public static int m3_comp_icon_button_xsmall_icon_size = 2131166398;

  public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131166399;

  public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131166400;

  public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131166401;

  public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131166402;

  public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131166403;

  public static int m3_comp_input_chip_container_elevation = 2131166404;

  public static int m3_comp_input_chip_container_height = 2131166405;

  public static int m3_comp_input_chip_unselected_outline_width = 2131166406;

  public static int m3_comp_input_chip_with_avatar_avatar_size = 2131166407;

  public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166408;

  public static int m3_comp_loading_indicator_container_height = 2131166409;

  public static int m3_comp_loading_indicator_container_width = 2131166410;

  public static int m3_comp_menu_container_elevation = 2131166411;

  public static int m3_comp_nav_bar_container_elevation = 2131166412;

  public static int m3_comp_nav_bar_container_height = 2131166413;

  public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131166414;

  public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131166415;

  public static int m3_comp_nav_bar_item_icon_size = 2131166416;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131166417;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131166418;

  public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131166419;

  public static int m3_comp_nav_rail_collapsed_container_elevation = 2131166420;

  public static int m3_comp_nav_rail_collapsed_container_width = 2131166421;

  public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131166422;

  public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131166423;

  public static int m3_comp_nav_rail_collapsed_top_space = 2131166424;

  public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131166425;

  public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131166426;

  public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131166427;

  public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131166428;

  public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131166429;

  public static int m3_comp_nav_rail_item_container_height = 2131166430;

  public static int m3_comp_nav_rail_item_container_vertical_space = 2131166431;

  public static int m3_comp_nav_rail_item_header_space_minimum = 2131166432;

  public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131166433;

  public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131166434;

  public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131166435;

  public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131166436;

  public static int m3_comp_nav_rail_item_icon_size = 2131166437;

  public static int m3_comp_nav_rail_item_short_container_height = 2131166438;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131166439;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131166440;

  public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131166441;

  public static int m3_comp_nav_rail_item_vertical_leading_space = 2131166442;

  public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131166443;

  public static int m3_comp_navigation_drawer_container_width = 2131166444;

  public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166445;

  public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166446;

  public static int m3_comp_navigation_drawer_icon_size = 2131166447;

  public static int m3_comp_navigation_drawer_modal_container_elevation = 2131166448;

  public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166449;

  public static int m3_comp_navigation_drawer_standard_container_elevation = 2131166450;

  public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166451;

  public static int m3_comp_outlined_card_container_elevation = 2131166452;

  public static int m3_comp_outlined_card_disabled_outline_opacity = 2131166453;

  public static int m3_comp_outlined_card_icon_size = 2131166454;

  public static int m3_comp_outlined_card_outline_width = 2131166455;

  public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166456;

  public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166457;

  public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166458;

  public static int m3_comp_outlined_text_field_focus_outline_width = 2131166459;

  public static int m3_comp_outlined_text_field_outline_width = 2131166460;

  public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166461;

  public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166462;

  public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131166463;

  public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166464;

  public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166465;

  public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166466;

  public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166467;

  public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166468;

  /**
   * The progress_indicator names put every circular field before every linear field ('c' < 'l'):
   * six circular fields, 2131166469 to 2131166474, then six linear ones.
   */
  public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131166469;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131166470;

  public static int m3_comp_progress_indicator_circular_size = 2131166471;

  public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131166472;

  public static int m3_comp_progress_indicator_circular_track_thickness = 2131166473;

  public static int m3_comp_progress_indicator_circular_with_wave_size = 2131166474;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131166475;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131166476;

  /**
   * Comes after linear_active_indicator_wave_wavelength because, after linear_, 'a' sorts before
   * 'i'. Its value 2131166477 is one past that field's value.
   */
  public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131166477;

  public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131166478;

  public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131166479;

  public static int m3_comp_progress_indicator_linear_track_thickness = 2131166480;

  public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166481;

  public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166482;

  public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166483;

  public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166484;

  public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166485;

  public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166486;

  public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166487;

  public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166488;

  public static int m3_comp_scrim_container_opacity = 2131166489;

  public static int m3_comp_search_bar_avatar_size = 2131166490;

  public static int m3_comp_search_bar_container_elevation = 2131166491;

  public static int m3_comp_search_bar_container_height = 2131166492;

  public static int m3_comp_search_bar_hover_state_layer_opacity = 2131166493;

  public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131166494;

  public static int m3_comp_search_view_container_elevation = 2131166495;

  public static int m3_comp_search_view_docked_header_container_height = 2131166496;

  public static int m3_comp_search_view_full_screen_header_container_height = 2131166497;

  public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166498;

  public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166499;

  public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166500;

  public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166501;

  public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166502;

  public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166503;

  public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166504;

  public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166505;

  public static int m3_comp_sheet_side_docked_container_width = 2131166506;

  public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131166507;

  public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131166508;

  public static int m3_comp_slider_active_handle_height = 2131166509;

  public static int m3_comp_slider_active_handle_leading_space = 2131166510;

  public static int m3_comp_slider_active_handle_width = 2131166511;

  public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131166512;

  public static int m3_comp_slider_disabled_active_track_opacity = 2131166513;

  public static int m3_comp_slider_disabled_handle_opacity = 2131166514;

  public static int m3_comp_slider_disabled_inactive_track_opacity = 2131166515;

  public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131166516;

  public static int m3_comp_slider_inactive_track_height = 2131166517;

  public static int m3_comp_slider_large_active_handle_height = 2131166518;

  public static int m3_comp_slider_large_active_track_height = 2131166519;

  public static int m3_comp_slider_large_active_track_shape_leading = 2131166520;

  public static int m3_comp_slider_large_icon_size = 2131166521;

  public static int m3_comp_slider_medium_active_handle_height = 2131166522;

  public static int m3_comp_slider_medium_active_track_height = 2131166523;

  public static int m3_comp_slider_medium_active_track_shape_leading = 2131166524;

  public static int m3_comp_slider_medium_icon_size = 2131166525;

  public static int m3_comp_slider_small_active_handle_height = 2131166526;

  public static int m3_comp_slider_small_active_track_height = 2131166527;

  public static int m3_comp_slider_small_active_track_shape_leading = 2131166528;

  public static int m3_comp_slider_stop_indicator_size = 2131166529;

  public static int m3_comp_slider_value_indicator_active_bottom_space = 2131166530;

  public static int m3_comp_slider_xlarge_active_handle_height = 2131166531;

  public static int m3_comp_slider_xlarge_active_track_height = 2131166532;

  public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131166533;

  public static int m3_comp_slider_xlarge_icon_size = 2131166534;

  public static int m3_comp_slider_xsmall_active_handle_height = 2131166535;

  public static int m3_comp_slider_xsmall_active_track_height = 2131166536;

  public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131166537;

  /**
   * m3_comp_snackbar_container_elevation sits between the slider and split_button names, because
   * 'l' < 'n' < 'p' after the s.
   */
  public static int m3_comp_snackbar_container_elevation = 2131166538;

  /**
   * Twenty-five split_button fields, 2131166539 to 2131166563: five sizes in the text order large,
   * medium, small, xlarge, xsmall, each with five fields.
   */
  public static int m3_comp_split_button_large_leading_button_leading_space = 2131166539;

  public static int m3_comp_split_button_large_leading_button_trailing_space = 2131166540;

  public static int m3_comp_split_button_large_trailing_button_icon_size = 2131166541;

  public static int m3_comp_split_button_large_trailing_button_leading_space = 2131166542;

  public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131166543;

  public static int m3_comp_split_button_medium_leading_button_leading_space = 2131166544;

  public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131166545;

  public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131166546;

  public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131166547;

  public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131166548;

  public static int m3_comp_split_button_small_leading_button_leading_space = 2131166549;

  public static int m3_comp_split_button_small_leading_button_trailing_space = 2131166550;

  public static int m3_comp_split_button_small_trailing_button_icon_size = 2131166551;

  public static int m3_comp_split_button_small_trailing_button_leading_space = 2131166552;

  public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131166553;

  public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131166554;

  public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131166555;

  public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131166556;

  public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131166557;

  public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131166558;

  public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131166559;

  public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131166560;

  public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131166561;

  public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131166562;

  public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131166563;

  public static int m3_comp_suggestion_chip_container_height = 2131166564;

  public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131166565;

  public static int m3_comp_suggestion_chip_flat_container_elevation = 2131166566;

  public static int m3_comp_suggestion_chip_flat_outline_width = 2131166567;

  public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166568;

  public static int m3_comp_switch_disabled_selected_handle_opacity = 2131166569;

  public static int m3_comp_switch_disabled_selected_icon_opacity = 2131166570;

  public static int m3_comp_switch_disabled_track_opacity = 2131166571;

  public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131166572;

  public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131166573;

  public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131166574;

  public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131166575;

  public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166576;

  public static int m3_comp_switch_track_height = 2131166577;

  public static int m3_comp_switch_track_width = 2131166578;

  public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166579;

  public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166580;

  public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166581;

  public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131166582;

  public static int m3_comp_time_picker_container_elevation = 2131166583;

  public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166584;

  public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166585;

  public static int m3_comp_time_picker_period_selector_outline_width = 2131166586;

  public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166587;

  public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166588;

  public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166589;

  public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166590;

  public static int m3_comp_toolbar_docked_container_height = 2131166591;

  public static int m3_comp_toolbar_docked_container_leading_space = 2131166592;

  public static int m3_comp_toolbar_docked_container_trailing_space = 2131166593;

  public static int m3_comp_toolbar_floating_container_elevation = 2131166594;

  public static int m3_comp_toolbar_floating_container_leading_space = 2131166595;

  public static int m3_comp_toolbar_floating_container_trailing_space = 2131166596;

  public static int m3_comp_toolbar_floating_horizontal_container_height = 2131166597;

  public static int m3_comp_toolbar_floating_vertical_container_width = 2131166598;

  public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131166599;

  public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131166600;

  public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131166601;

  /**
   * Last m3_comp_ field, at 2131166602. The next name, m3_datepicker_elevation, follows because
   * 'd' sorts above 'c'.
   */
  public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131166602;

  public static int m3_datepicker_elevation = 2131166603;

  public static int m3_divider_heavy_thickness = 2131166604;

  public static int m3_extended_fab_bottom_padding = 2131166605;

  public static int m3_extended_fab_disabled_elevation = 2131166606;

  public static int m3_extended_fab_disabled_translation_z = 2131166607;

  public static int m3_extended_fab_end_padding = 2131166608;

  public static int m3_extended_fab_icon_padding = 2131166609;

  public static int m3_extended_fab_min_height = 2131166610;

  public static int m3_extended_fab_start_padding = 2131166611;

  public static int m3_extended_fab_top_padding = 2131166612;

  public static int m3_extended_fab_translation_z_base = 2131166613;

  public static int m3_extended_fab_translation_z_focused = 2131166614;

  public static int m3_extended_fab_translation_z_hovered = 2131166615;

  public static int m3_extended_fab_translation_z_pressed = 2131166616;

  public static int m3_fab_border_width = 2131166617;

  public static int m3_fab_corner_size = 2131166618;

  public static int m3_fab_disabled_elevation = 2131166619;

  public static int m3_fab_disabled_translation_z = 2131166620;

  public static int m3_fab_translation_z_base = 2131166621;

  public static int m3_fab_translation_z_focused = 2131166622;

  public static int m3_fab_translation_z_hovered = 2131166623;

  public static int m3_fab_translation_z_pressed = 2131166624;

  public static int m3_floatingtoolbar_min_height = 2131166625;

  public static int m3_floatingtoolbar_min_width = 2131166626;

  public static int m3_large_fab_max_image_size = 2131166627;

  public static int m3_large_fab_size = 2131166628;

  public static int m3_large_text_vertical_offset_adjustment = 2131166629;

  public static int m3_loading_indicator_container_size = 2131166630;

  public static int m3_loading_indicator_shape_size = 2131166631;

  public static int m3_menu_elevation = 2131166632;

  public static int m3_multiline_hint_filled_text_extra_space = 2131166633;

  public static int m3_nav_badge_with_text_vertical_offset = 2131166634;

  public static int m3_navigation_content_horizontal_margin = 2131166635;

  public static int m3_navigation_divider_bottom_margin = 2131166636;

  public static int m3_navigation_divider_top_margin = 2131166637;

  public static int m3_navigation_drawer_layout_corner_size = 2131166638;

  public static int m3_navigation_item_active_indicator_label_padding = 2131166639;

  public static int m3_navigation_item_expanded_active_indicator_height_default = 2131166640;

  public static int m3_navigation_item_horizontal_padding = 2131166641;

  public static int m3_navigation_item_icon_padding = 2131166642;

  public static int m3_navigation_item_leading_trailing_space = 2131166643;

  public static int m3_navigation_item_shape_inset_bottom = 2131166644;

  public static int m3_navigation_item_shape_inset_end = 2131166645;

  public static int m3_navigation_item_shape_inset_start = 2131166646;

  public static int m3_navigation_item_shape_inset_top = 2131166647;

  public static int m3_navigation_item_vertical_padding = 2131166648;

  public static int m3_navigation_menu_divider_horizontal_padding = 2131166649;

  public static int m3_navigation_menu_headline_horizontal_padding = 2131166650;

  public static int m3_navigation_rail_default_width = 2131166651;

  public static int m3_navigation_rail_elevation = 2131166652;

  public static int m3_navigation_rail_expanded_active_indicator_height = 2131166653;

  public static int m3_navigation_rail_expanded_item_spacing = 2131166654;

  public static int m3_navigation_rail_expanded_leading_trailing_space = 2131166655;

  public static int m3_navigation_rail_icon_label_horizontal_padding = 2131166656;

  public static int m3_navigation_rail_icon_label_padding = 2131166657;

  public static int m3_navigation_rail_icon_size = 2131166658;

  public static int m3_navigation_rail_item_active_indicator_height = 2131166659;

  public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166660;

  public static int m3_navigation_rail_item_active_indicator_width = 2131166661;

  public static int m3_navigation_rail_item_min_height = 2131166662;

  public static int m3_navigation_rail_item_padding_bottom = 2131166663;

  public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166664;

  public static int m3_navigation_rail_item_padding_top = 2131166665;

  public static int m3_navigation_rail_item_padding_top_with_large_font = 2131166666;

  public static int m3_navigation_rail_label_padding_horizontal = 2131166667;

  public static int m3_navigation_rail_max_expanded_width = 2131166668;

  public static int m3_navigation_rail_min_expanded_width = 2131166669;

  public static int m3_navigation_subheader_horizontal_padding = 2131166670;

  public static int m3_navigation_subheader_top_margin = 2131166671;

  public static int m3_navigation_subheader_vertical_padding = 2131166672;

  /**
   * Five ripple alpha fields, 2131166673 to 2131166677. The selectable_pressed name is last since
   * 's' follows 'p'.
   */
  public static int m3_ripple_default_alpha = 2131166673;

  public static int m3_ripple_focused_alpha = 2131166674;

  public static int m3_ripple_hovered_alpha = 2131166675;

  public static int m3_ripple_pressed_alpha = 2131166676;

  public static int m3_ripple_selectable_pressed_alpha = 2131166677;

  /**
   * m3_searchbar_ names come before m3_searchview_ names because 'b' sorts below 'v'. They span
   * 2131166678 to 2131166688.
   */
  public static int m3_searchbar_elevation = 2131166678;

  public static int m3_searchbar_height = 2131166679;

  public static int m3_searchbar_margin_horizontal = 2131166680;

  public static int m3_searchbar_margin_vertical = 2131166681;

  public static int m3_searchbar_outlined_stroke_width = 2131166682;

  public static int m3_searchbar_padding_start = 2131166683;

  public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131166684;

  public static int m3_searchbar_text_size = 2131166685;

  public static int m3_searchview_divider_size = 2131166686;

  public static int m3_searchview_elevation = 2131166687;

  public static int m3_searchview_height = 2131166688;

  public static int m3_side_sheet_margin_detached = 2131166689;

  public static int m3_side_sheet_modal_elevation = 2131166690;

  public static int m3_side_sheet_standard_elevation = 2131166691;

  public static int m3_side_sheet_width = 2131166692;

  public static int m3_simple_item_color_hovered_alpha = 2131166693;

  public static int m3_simple_item_color_selected_alpha = 2131166694;

  public static int m3_slider_thumb_elevation = 2131166695;

  public static int m3_slider_track_icon_padding = 2131166696;

  public static int m3_small_fab_max_image_size = 2131166697;

  public static int m3_small_fab_size = 2131166698;

  public static int m3_snackbar_action_text_color_alpha = 2131166699;

  public static int m3_snackbar_margin = 2131166700;

  /**
   * The m3_sys_ run: 67 fields, 2131166701 to 2131166767. It starts with six elevation level
   * fields numbered 0 to 5, which sort by their single digit.
   */
  public static int m3_sys_elevation_level0 = 2131166701;

  public static int m3_sys_elevation_level1 = 2131166702;

  public static int m3_sys_elevation_level2 = 2131166703;

  public static int m3_sys_elevation_level3 = 2131166704;

  public static int m3_sys_elevation_level4 = 2131166705;

  public static int m3_sys_elevation_level5 = 2131166706;

  /**
   * Thirty-six easing fields, 2131166707 to 2131166742. Each easing name has four fields in the
   * order x1, x2, y1, y2, so, for example, a y1 field is two values above the x1 field of the same
   * easing.
   */
  public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166707;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166708;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166709;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166710;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166711;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166712;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166713;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166714;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166715;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166716;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166717;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166718;

  public static int m3_sys_motion_easing_legacy_control_x1 = 2131166719;

  public static int m3_sys_motion_easing_legacy_control_x2 = 2131166720;

  public static int m3_sys_motion_easing_legacy_control_y1 = 2131166721;

  public static int m3_sys_motion_easing_legacy_control_y2 = 2131166722;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166723;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166724;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166725;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166726;

  public static int m3_sys_motion_easing_linear_control_x1 = 2131166727;

  public static int m3_sys_motion_easing_linear_control_x2 = 2131166728;

  public static int m3_sys_motion_easing_linear_control_y1 = 2131166729;

  public static int m3_sys_motion_easing_linear_control_y2 = 2131166730;

  public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166731;

  public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166732;

  public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166733;

  public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166734;

  public static int m3_sys_motion_easing_standard_control_x1 = 2131166735;

  public static int m3_sys_motion_easing_standard_control_x2 = 2131166736;

  public static int m3_sys_motion_easing_standard_control_y1 = 2131166737;

  public static int m3_sys_motion_easing_standard_control_y2 = 2131166738;

  public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166739;

  public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166740;

  public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166741;

  public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166742;

  /**
   * Twelve spring fields, 2131166743 to 2131166754. For each speed, effects sorts before spatial
   * and damping before stiffness, and the speeds run default, fast, slow.
   */
  public static int m3_sys_motion_standard_spring_default_effects_damping = 2131166743;

  public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131166744;

  public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131166745;

  public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131166746;

  public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131166747;

  public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131166748;

  public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131166749;

  public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131166750;

  public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131166751;

  public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131166752;

  public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131166753;

  public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131166754;

  /**
   * extra_extra_large comes before extra_large because 'e' sorts below 'l', and extra_large comes
   * before extra_large_increased as its prefix. So the nine corner fields, 2131166755 to
   * 2131166763, are not in size order.
   */
  public static int m3_sys_shape_corner_value_extra_extra_large = 2131166755;

  public static int m3_sys_shape_corner_value_extra_large = 2131166756;

  public static int m3_sys_shape_corner_value_extra_large_increased = 2131166757;

  public static int m3_sys_shape_corner_value_extra_small = 2131166758;

  public static int m3_sys_shape_corner_value_large = 2131166759;

  public static int m3_sys_shape_corner_value_large_increased = 2131166760;

  public static int m3_sys_shape_corner_value_medium = 2131166761;

  public static int m3_sys_shape_corner_value_none = 2131166762;

  public static int m3_sys_shape_corner_value_small = 2131166763;

  /**
   * Four state layer opacity fields, 2131166764 to 2131166767, ordered dragged, focus, hover,
   * pressed by spelling.
   */
  public static int m3_sys_state_dragged_state_layer_opacity = 2131166764;

  public static int m3_sys_state_focus_state_layer_opacity = 2131166765;

  public static int m3_sys_state_hover_state_layer_opacity = 2131166766;

  public static int m3_sys_state_pressed_state_layer_opacity = 2131166767;

  public static int m3_timepicker_display_stroke_width = 2131166768;

  public static int m3_timepicker_window_elevation = 2131166769;

  /**
   * Last m3_ field, at 2131166770. Only the timepicker fields at 2131166768 and 2131166769 sit
   * between it and the m3_sys_ run.
   */
  public static int m3_toolbar_text_size_title = 2131166770;

  /**
   * margin_start_action follows all m3_ names because '3' is below 'a', and it precedes the
   * material_ names because 'r' is below 't' in mar against mat. It holds 2131166771.
   */
  public static int margin_start_action = 2131166771;

  /**
   * Thirty-eight material_ fields, 2131166772 to 2131166809.
   */
  public static int material_bottom_sheet_max_width = 2131166772;

  public static int material_clock_display_height = 2131166773;

  public static int material_clock_display_padding = 2131166774;

  public static int material_clock_display_width = 2131166775;

  public static int material_clock_face_margin_bottom = 2131166776;

  public static int material_clock_face_margin_top = 2131166777;

  public static int material_clock_hand_center_dot_radius = 2131166778;

  public static int material_clock_hand_padding = 2131166779;

  public static int material_clock_hand_stroke_width = 2131166780;

  public static int material_clock_number_text_size = 2131166781;

  public static int material_clock_period_toggle_height = 2131166782;

  public static int material_clock_period_toggle_horizontal_gap = 2131166783;

  public static int material_clock_period_toggle_vertical_gap = 2131166784;

  public static int material_clock_period_toggle_width = 2131166785;

  public static int material_clock_size = 2131166786;

  public static int material_cursor_inset = 2131166787;

  public static int material_cursor_width = 2131166788;

  public static int material_divider_thickness = 2131166789;

  public static int material_emphasis_disabled = 2131166790;

  public static int material_emphasis_disabled_background = 2131166791;

  public static int material_emphasis_high_type = 2131166792;

  public static int material_emphasis_medium = 2131166793;

  /**
   * The font_1_3 names come before the font_2_0 names because '1' sorts below '2'. Each has a
   * padding_bottom field before its padding_top field.
   */
  public static int material_filled_edittext_font_1_3_padding_bottom = 2131166794;

  public static int material_filled_edittext_font_1_3_padding_top = 2131166795;

  public static int material_filled_edittext_font_2_0_padding_bottom = 2131166796;

  public static int material_filled_edittext_font_2_0_padding_top = 2131166797;

  public static int material_font_1_3_box_collapsed_padding_top = 2131166798;

  public static int material_font_2_0_box_collapsed_padding_top = 2131166799;

  public static int material_helper_text_default_padding_top = 2131166800;

  public static int material_helper_text_font_1_3_padding_horizontal = 2131166801;

  public static int material_helper_text_font_1_3_padding_top = 2131166802;

  public static int material_input_text_to_prefix_suffix_padding = 2131166803;

  public static int material_textinput_default_width = 2131166804;

  public static int material_textinput_max_width = 2131166805;

  public static int material_textinput_min_width = 2131166806;

  public static int material_textinput_min_width_with_label = 2131166807;

  public static int material_time_picker_minimum_screen_height = 2131166808;

  public static int material_time_picker_minimum_screen_width = 2131166809;

  /**
   * A run of 11 fields with one shared prefix, 2131166810 to 2131166820. It lies between material_
   * and mtrl_ because 'a' < 'b' < 't' after the m.
   */
  public static int mbridge_video_common_alertview_bg_padding = 2131166810;

  public static int mbridge_video_common_alertview_button_height = 2131166811;

  public static int mbridge_video_common_alertview_button_margintop = 2131166812;

  public static int mbridge_video_common_alertview_button_radius = 2131166813;

  public static int mbridge_video_common_alertview_button_textsize = 2131166814;

  public static int mbridge_video_common_alertview_button_width = 2131166815;

  public static int mbridge_video_common_alertview_content_margintop = 2131166816;

  public static int mbridge_video_common_alertview_content_size = 2131166817;

  public static int mbridge_video_common_alertview_contentview_maxwidth = 2131166818;

  public static int mbridge_video_common_alertview_contentview_minwidth = 2131166819;

  public static int mbridge_video_common_alertview_title_size = 2131166820;

  /**
   * The mtrl_ run: 197 fields from 2131166821 to 2131167017.
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 2131166821;

  public static int mtrl_alert_dialog_background_inset_end = 2131166822;

  public static int mtrl_alert_dialog_background_inset_start = 2131166823;

  public static int mtrl_alert_dialog_background_inset_top = 2131166824;

  public static int mtrl_alert_dialog_picker_background_inset = 2131166825;

  public static int mtrl_badge_horizontal_edge_offset = 2131166826;

  public static int mtrl_badge_long_text_horizontal_padding = 2131166827;

  public static int mtrl_badge_size = 2131166828;

  public static int mtrl_badge_text_horizontal_edge_offset = 2131166829;

  public static int mtrl_badge_text_size = 2131166830;

  public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166831;

  public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166832;

  public static int mtrl_badge_with_text_size = 2131166833;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode comes before mtrl_bottomappbar_fab_bottom_margin because
   * after fab the capital 'O' (79) is below '_' (95). Changing the case of one letter in a name
   * like this would move it within the sort order.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166834;

  public static int mtrl_bottomappbar_fab_bottom_margin = 2131166835;

  public static int mtrl_bottomappbar_fab_cradle_margin = 2131166836;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166837;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166838;

  public static int mtrl_bottomappbar_height = 2131166839;

  public static int mtrl_btn_corner_radius = 2131166840;

  public static int mtrl_btn_dialog_btn_min_width = 2131166841;

  public static int mtrl_btn_disabled_elevation = 2131166842;

  public static int mtrl_btn_disabled_z = 2131166843;

  public static int mtrl_btn_elevation = 2131166844;

  public static int mtrl_btn_focused_z = 2131166845;

  public static int mtrl_btn_hovered_z = 2131166846;

  public static int mtrl_btn_icon_btn_padding_left = 2131166847;

  public static int mtrl_btn_icon_padding = 2131166848;

  public static int mtrl_btn_inset = 2131166849;

  public static int mtrl_btn_letter_spacing = 2131166850;

  public static int mtrl_btn_max_width = 2131166851;

  public static int mtrl_btn_padding_bottom = 2131166852;

  public static int mtrl_btn_padding_left = 2131166853;

  public static int mtrl_btn_padding_right = 2131166854;

  public static int mtrl_btn_padding_top = 2131166855;

  public static int mtrl_btn_pressed_z = 2131166856;

  public static int mtrl_btn_snackbar_margin_horizontal = 2131166857;

  public static int mtrl_btn_stroke_size = 2131166858;

  public static int mtrl_btn_text_btn_icon_padding = 2131166859;

  public static int mtrl_btn_text_btn_padding_left = 2131166860;

  public static int mtrl_btn_text_btn_padding_right = 2131166861;

  public static int mtrl_btn_text_size = 2131166862;

  public static int mtrl_btn_z = 2131166863;

  /**
   * Forty-one calendar fields, 2131166864 to 2131166904. The day_, header_ and year_ groups each
   * stay together because they share their stem.
   */
  public static int mtrl_calendar_action_confirm_button_min_width = 2131166864;

  public static int mtrl_calendar_action_height = 2131166865;

  public static int mtrl_calendar_action_padding = 2131166866;

  public static int mtrl_calendar_bottom_padding = 2131166867;

  public static int mtrl_calendar_content_padding = 2131166868;

  public static int mtrl_calendar_day_corner = 2131166869;

  public static int mtrl_calendar_day_height = 2131166870;

  public static int mtrl_calendar_day_horizontal_padding = 2131166871;

  public static int mtrl_calendar_day_today_stroke = 2131166872;

  public static int mtrl_calendar_day_vertical_padding = 2131166873;

  public static int mtrl_calendar_day_width = 2131166874;

  public static int mtrl_calendar_days_of_week_height = 2131166875;

  public static int mtrl_calendar_dialog_background_inset = 2131166876;

  public static int mtrl_calendar_header_content_padding = 2131166877;

  public static int mtrl_calendar_header_content_padding_fullscreen = 2131166878;

  public static int mtrl_calendar_header_divider_thickness = 2131166879;

  public static int mtrl_calendar_header_height = 2131166880;

  public static int mtrl_calendar_header_height_fullscreen = 2131166881;

  public static int mtrl_calendar_header_selection_line_height = 2131166882;

  public static int mtrl_calendar_header_text_padding = 2131166883;

  public static int mtrl_calendar_header_toggle_margin_bottom = 2131166884;

  public static int mtrl_calendar_header_toggle_margin_top = 2131166885;

  public static int mtrl_calendar_landscape_header_width = 2131166886;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166887;

  public static int mtrl_calendar_month_horizontal_padding = 2131166888;

  public static int mtrl_calendar_month_vertical_padding = 2131166889;

  public static int mtrl_calendar_navigation_bottom_padding = 2131166890;

  public static int mtrl_calendar_navigation_height = 2131166891;

  public static int mtrl_calendar_navigation_top_padding = 2131166892;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166893;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166894;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166895;

  public static int mtrl_calendar_selection_text_baseline_to_top = 2131166896;

  public static int mtrl_calendar_text_input_padding_top = 2131166897;

  public static int mtrl_calendar_title_baseline_to_top = 2131166898;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166899;

  public static int mtrl_calendar_year_corner = 2131166900;

  public static int mtrl_calendar_year_height = 2131166901;

  public static int mtrl_calendar_year_horizontal_padding = 2131166902;

  public static int mtrl_calendar_year_vertical_padding = 2131166903;

  public static int mtrl_calendar_year_width = 2131166904;

  public static int mtrl_card_checked_icon_margin = 2131166905;

  public static int mtrl_card_checked_icon_size = 2131166906;

  public static int mtrl_card_corner_radius = 2131166907;

  public static int mtrl_card_dragged_z = 2131166908;

  public static int mtrl_card_elevation = 2131166909;

  public static int mtrl_card_spacing = 2131166910;

  public static int mtrl_chip_pressed_translation_z = 2131166911;

  public static int mtrl_chip_text_size = 2131166912;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166913;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166914;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166915;

  public static int mtrl_extended_fab_bottom_padding = 2131166916;

  public static int mtrl_extended_fab_disabled_elevation = 2131166917;

  public static int mtrl_extended_fab_disabled_translation_z = 2131166918;

  public static int mtrl_extended_fab_elevation = 2131166919;

  public static int mtrl_extended_fab_end_padding = 2131166920;

  public static int mtrl_extended_fab_end_padding_icon = 2131166921;

  public static int mtrl_extended_fab_icon_size = 2131166922;

  public static int mtrl_extended_fab_icon_text_spacing = 2131166923;

  public static int mtrl_extended_fab_min_height = 2131166924;

  public static int mtrl_extended_fab_min_width = 2131166925;

  public static int mtrl_extended_fab_start_padding = 2131166926;

  public static int mtrl_extended_fab_start_padding_icon = 2131166927;

  public static int mtrl_extended_fab_top_padding = 2131166928;

  public static int mtrl_extended_fab_translation_z_base = 2131166929;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166930;

  public static int mtrl_extended_fab_translation_z_pressed = 2131166931;

  public static int mtrl_fab_elevation = 2131166932;

  public static int mtrl_fab_min_touch_target = 2131166933;

  public static int mtrl_fab_translation_z_hovered_focused = 2131166934;

  public static int mtrl_fab_translation_z_pressed = 2131166935;

  /**
   * Eight ripple alpha fields, 2131166936 to 2131166943. All high_ names come before all low_
   * names, and within each the order is default, focused, hovered, pressed.
   */
  public static int mtrl_high_ripple_default_alpha = 2131166936;

  public static int mtrl_high_ripple_focused_alpha = 2131166937;

  public static int mtrl_high_ripple_hovered_alpha = 2131166938;

  public static int mtrl_high_ripple_pressed_alpha = 2131166939;

  public static int mtrl_low_ripple_default_alpha = 2131166940;

  public static int mtrl_low_ripple_focused_alpha = 2131166941;

  public static int mtrl_low_ripple_hovered_alpha = 2131166942;

  public static int mtrl_low_ripple_pressed_alpha = 2131166943;

  public static int mtrl_min_touch_target_size = 2131166944;

  public static int mtrl_navigation_bar_item_default_icon_size = 2131166945;

  public static int mtrl_navigation_bar_item_default_margin = 2131166946;

  public static int mtrl_navigation_elevation = 2131166947;

  public static int mtrl_navigation_item_horizontal_padding = 2131166948;

  public static int mtrl_navigation_item_icon_padding = 2131166949;

  public static int mtrl_navigation_item_icon_size = 2131166950;

  public static int mtrl_navigation_item_shape_horizontal_margin = 2131166951;

  public static int mtrl_navigation_item_shape_vertical_margin = 2131166952;

  public static int mtrl_navigation_rail_active_text_size = 2131166953;

  public static int mtrl_navigation_rail_compact_width = 2131166954;

  public static int mtrl_navigation_rail_default_width = 2131166955;

  public static int mtrl_navigation_rail_elevation = 2131166956;

  public static int mtrl_navigation_rail_icon_margin = 2131166957;

  public static int mtrl_navigation_rail_icon_size = 2131166958;

  public static int mtrl_navigation_rail_margin = 2131166959;

  public static int mtrl_navigation_rail_text_bottom_margin = 2131166960;

  public static int mtrl_navigation_rail_text_size = 2131166961;

  /**
   * mtrl_progress_circular_inset is followed by its extra_small, medium and small variants because
   * it is their prefix. The size fields after them follow the same rule.
   */
  public static int mtrl_progress_circular_inset = 2131166962;

  public static int mtrl_progress_circular_inset_extra_small = 2131166963;

  public static int mtrl_progress_circular_inset_medium = 2131166964;

  public static int mtrl_progress_circular_inset_small = 2131166965;

  public static int mtrl_progress_circular_radius = 2131166966;

  public static int mtrl_progress_circular_size = 2131166967;

  public static int mtrl_progress_circular_size_extra_small = 2131166968;

  public static int mtrl_progress_circular_size_medium = 2131166969;

  public static int mtrl_progress_circular_size_small = 2131166970;

  public static int mtrl_progress_circular_track_thickness_extra_small = 2131166971;

  public static int mtrl_progress_circular_track_thickness_medium = 2131166972;

  public static int mtrl_progress_circular_track_thickness_small = 2131166973;

  public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166974;

  public static int mtrl_progress_track_thickness = 2131166975;

  /**
   * Three shape corner size fields ordered large, medium, small by spelling, holding 2131166976 to
   * 2131166978.
   */
  public static int mtrl_shape_corner_size_large_component = 2131166976;

  public static int mtrl_shape_corner_size_medium_component = 2131166977;

  public static int mtrl_shape_corner_size_small_component = 2131166978;

  public static int mtrl_slider_halo_radius = 2131166979;

  public static int mtrl_slider_label_padding = 2131166980;

  public static int mtrl_slider_label_radius = 2131166981;

  public static int mtrl_slider_label_square_side = 2131166982;

  public static int mtrl_slider_thumb_elevation = 2131166983;

  public static int mtrl_slider_thumb_radius = 2131166984;

  public static int mtrl_slider_tick_min_spacing = 2131166985;

  public static int mtrl_slider_tick_radius = 2131166986;

  public static int mtrl_slider_track_height = 2131166987;

  public static int mtrl_slider_track_side_padding = 2131166988;

  public static int mtrl_slider_widget_height = 2131166989;

  public static int mtrl_snackbar_action_text_color_alpha = 2131166990;

  public static int mtrl_snackbar_background_corner_radius = 2131166991;

  public static int mtrl_snackbar_background_overlay_color_alpha = 2131166992;

  public static int mtrl_snackbar_margin = 2131166993;

  public static int mtrl_snackbar_message_margin_horizontal = 2131166994;

  public static int mtrl_snackbar_padding_horizontal = 2131166995;

  public static int mtrl_switch_text_padding = 2131166996;

  public static int mtrl_switch_thumb_elevation = 2131166997;

  public static int mtrl_switch_thumb_icon_size = 2131166998;

  public static int mtrl_switch_thumb_size = 2131166999;

  public static int mtrl_switch_track_height = 2131167000;

  public static int mtrl_switch_track_width = 2131167001;

  public static int mtrl_textinput_box_corner_radius_medium = 2131167002;

  public static int mtrl_textinput_box_corner_radius_small = 2131167003;

  public static int mtrl_textinput_box_label_cutout_padding = 2131167004;

  public static int mtrl_textinput_box_stroke_width_default = 2131167005;

  public static int mtrl_textinput_box_stroke_width_focused = 2131167006;

  public static int mtrl_textinput_counter_margin_start = 2131167007;

  public static int mtrl_textinput_end_icon_margin_start = 2131167008;

  public static int mtrl_textinput_outline_box_expanded_padding = 2131167009;

  public static int mtrl_textinput_start_icon_margin_end = 2131167010;

  public static int mtrl_toolbar_default_height = 2131167011;

  /**
   * The tooltip names use mixed case. minHeight comes before minWidth because 'H' (72) is below
   * 'W' (87).
   */
  public static int mtrl_tooltip_arrowSize = 2131167012;

  public static int mtrl_tooltip_cornerSize = 2131167013;

  public static int mtrl_tooltip_minHeight = 2131167014;

  public static int mtrl_tooltip_minWidth = 2131167015;

  public static int mtrl_tooltip_padding = 2131167016;

  /**
   * Last mtrl_ field, at 2131167017. mtrl_ sorts after the 11-field run above and before native_
   * because 't' < 'n' is false and 'm' < 'n' decides it at the first letter.
   */
  public static int mtrl_transition_shared_axis_slide_distance = 2131167017;

  /**
   * Fifty-four native_ fields, 2131167018 to 2131167071.
   */
  public static int native_attribution_height = 2131167018;

  public static int native_attribution_medium_cta_right_margin_top = 2131167019;

  public static int native_attribution_radius = 2131167020;

  public static int native_attribution_text_size = 2131167021;

  public static int native_attribution_width = 2131167022;

  public static int native_body_medium_cta_right_margin_horizontal = 2131167023;

  public static int native_body_medium_cta_right_margin_top = 2131167024;

  public static int native_body_min_height = 2131167025;

  public static int native_body_min_height_cta_right = 2131167026;

  public static int native_body_small_cta_right_text_size = 2131167027;

  public static int native_body_text_size = 2131167028;

  public static int native_cta_full_text_size = 2131167029;

  public static int native_cta_max_width = 2131167030;

  public static int native_cta_min_height = 2131167031;

  public static int native_cta_min_width = 2131167032;

  public static int native_cta_padding_vertical = 2131167033;

  public static int native_cta_radius = 2131167034;

  public static int native_cta_right_min_height = 2131167035;

  public static int native_cta_small_tall_margin_top = 2131167036;

  public static int native_cta_wrap_content_height = 2131167037;

  public static int native_cta_wrap_content_text_size = 2131167038;

  public static int native_icon_cta_right_height = 2131167039;

  public static int native_icon_height = 2131167040;

  /**
   * native_icon_height_v2 follows native_icon_height, of which it is an extension, so the two hold
   * adjacent values, 2131167040 and 2131167041.
   */
  public static int native_icon_height_v2 = 2131167041;

  public static int native_icon_left_right_height = 2131167042;

  public static int native_icon_margin_top = 2131167043;

  public static int native_icon_radius = 2131167044;

  public static int native_icon_small_tall_margin_top = 2131167045;

  public static int native_margin_content = 2131167046;

  public static int native_margin_content_small = 2131167047;

  public static int native_margin_vertical_only_primary_body = 2131167048;

  public static int native_margin_vertical_primary = 2131167049;

  public static int native_media_left_min_height = 2131167050;

  public static int native_media_view_height = 2131167051;

  public static int native_media_view_view_min_height = 2131167052;

  public static int native_media_view_view_min_width = 2131167053;

  public static int native_padding_body_top = 2131167054;

  public static int native_primary_margin_top = 2131167055;

  public static int native_primary_medium_cta_right_top_margin_top = 2131167056;

  public static int native_primary_small_cta_right_margin_horizontal = 2131167057;

  public static int native_primary_small_cta_right_margin_top = 2131167058;

  public static int native_primary_small_cta_right_text_size = 2131167059;

  public static int native_primary_small_tall_margin_top = 2131167060;

  public static int native_primary_text_size = 2131167061;

  public static int native_shimmer_banner_anchored_body_height = 2131167062;

  public static int native_shimmer_banner_anchored_body_margin_top = 2131167063;

  public static int native_shimmer_banner_anchored_icon_margin_bottom = 2131167064;

  public static int native_shimmer_banner_anchored_icon_margin_top = 2131167065;

  public static int native_shimmer_banner_anchored_primary_height = 2131167066;

  public static int native_shimmer_body_margin_top = 2131167067;

  public static int native_shimmer_small_cta_right_body_margin_top = 2131167068;

  public static int native_small_tall_padding_bottom = 2131167069;

  public static int native_spacing_media_view_vertical = 2131167070;

  public static int native_spacing_two_view = 2131167071;

  /**
   * Fifteen notification_ fields, 2131167072 to 2131167086.
   */
  public static int notification_action_icon_size = 2131167072;

  public static int notification_action_text_size = 2131167073;

  public static int notification_big_circle_margin = 2131167074;

  public static int notification_content_margin_start = 2131167075;

  public static int notification_large_icon_height = 2131167076;

  public static int notification_large_icon_width = 2131167077;

  public static int notification_main_column_padding_top = 2131167078;

  public static int notification_media_narrow_margin = 2131167079;

  public static int notification_right_icon_size = 2131167080;

  public static int notification_right_side_padding_top = 2131167081;

  public static int notification_small_icon_background_padding = 2131167082;

  public static int notification_small_icon_size_as_large = 2131167083;

  public static int notification_subtext_size = 2131167084;

  public static int notification_top_pad = 2131167085;

  /**
   * Last field before the second gap. It holds 2131167086, and the next field holds 2131167088, so
   * 2131167087 belongs to no field here.
   */
  public static int notification_top_pad_large_text = 2131167086;

  /**
   * First field after the second gap, at index 1900. Its value is 2131167088 = 2131165184 + 1900 +
   * 4, with 4 the total number of skipped values so far. The same offset holds for every later
   * field.
   */
  public static int splashscreen_icon_mask_size_no_background = 2131167088;

  public static int splashscreen_icon_mask_size_with_background = 2131167089;

  public static int splashscreen_icon_mask_stroke_no_background = 2131167090;

  public static int splashscreen_icon_mask_stroke_with_background = 2131167091;

  /**
   * splashscreen_icon_size sorts after the icon_mask names because 's' follows 'm'. It precedes
   * its own no_background and with_background variants as their prefix.
   */
  public static int splashscreen_icon_size = 2131167092;

  public static int splashscreen_icon_size_no_background = 2131167093;

  public static int splashscreen_icon_size_with_background = 2131167094;

  /**
   * text_margin, at 2131167095, sits before the tooltip_ names because 'e' sorts below 'o'.
   */
  public static int text_margin = 2131167095;

  /**
   * Eight tooltip_ fields, 2131167096 to 2131167103. The y_offset_non_touch name precedes
   * y_offset_touch because 'n' sorts below 't'.
   */
  public static int tooltip_corner_radius = 2131167096;

  public static int tooltip_horizontal_padding = 2131167097;

  public static int tooltip_margin = 2131167098;

  public static int tooltip_precise_anchor_extra_offset = 2131167099;

  public static int tooltip_precise_anchor_threshold = 2131167100;

  public static int tooltip_vertical_padding = 2131167101;

  public static int tooltip_y_offset_non_touch = 2131167102;

  public static int tooltip_y_offset_touch = 2131167103;

  /**
   * The four ttlm_ fields come last since 'tt' sorts after 'to'. They hold 2131167104 to
   * 2131167107.
   */
  public static int ttlm_default_corner_radius = 2131167104;

  public static int ttlm_default_elevation = 2131167105;

  public static int ttlm_default_padding = 2131167106;

  /**
   * The highest value in the class, 2131167107, at index 1919, which is 2131165184 + 1919 + 4. It
   * is 16316540 below Integer.MAX_VALUE (2147483647), and all 1920 values are positive and
   * distinct.
   */
  public static int ttlm_default_stroke_weight = 2131167107;
}
