/*
 * Produces a random given name for a human character. One static method picks one of two fixed
 * string pools by gender and wraps the drawn entry in a new Name, leaving its other name fields
 * null. Both pools are static final arrays shared by every call, and the class holds no other
 * state. The actual draw is delegated to the inherited getRandom helper, so the only logic here is
 * choosing the pool. No call order or setup is needed.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Nothing here is per instance, and callers use getName on the class itself; extending RandomName
 * is what lets getName call getRandom without qualification.
 */
public class HumanTianShu extends RandomName {
	
/**
 * Male pool, handed whole to getRandom on each male request; since no size or index is hard-coded
 * here, entries can be added or removed without touching other code. Entries are returned exactly
 * as stored, so the lowercase "hou" comes back lowercase, separate from "Hou".
 */
private final static String[] MaleNames = { "Bai", "Baifat", "Baifu", "Baih", "Baio", "Baisuei", "Baisui",
			"Baisung", "Ban", "Bang", "Bao", "Bei", "Bia", "Biah", "Bian", "Biang", "Biann", "Biao",
			"Bin", "Bing", "Bingdo", "Bingwu", "Bor", "Cai", "Caih", "Caio", "Caisuan", "Caisui",
			"Chai", "Chaiong", "Chan", "Chang", "Chann", "Chao", "Chaong", "Chaongde", "Chay",
			"Che", "Chee", "Cheetai", "Cheeto", "Cheh", "Chen", "Cheng", "Cheuk", "Cheun", "Cheung",
			"Chi", "Chia", "Chiah", "Chian", "Chiang", "Chiangwu", "Chiao", "Chie", "Chieh", "Chien",
			"Chieng", "Chih", "Chiho", "Chihoi", "Chihou", "Chiju", "Chin", "Ching", "Chingdo",
			"Chingwu", "Chinpen", "Cho", "Choi", "Chong", "Chou", "Choun", "Choung", "Chu", "Chua",
			"Chuachai", "Chuacheh", "Chuai", "Chuan", "Chuang", "Chuann", "Chuk", "Chun", "Chung",
			"Chuo", "Chuong", "Chut", "Cong", "Congwui", "Dai", "Daifat", "Daifu", "Daih", "Daihoi",
			"Daio", "Daiong", "Daisu", "Daisue", "Dan", "Dang", "Dann", "Dao", "Dechai", "Dechan",
			"Dechang", "Dechao", "Dechay", "Dechee", "Decheeto", "Dechen", "Decheng", "Decheun",
			"Decheung", "Din", "Ding", "Dingwui", "Dinpen", "Don", "Dong", "Dongdo", "Dongwui",
			"Dou", "Doun", "Doung", "Doungde", "Eng", "Engde", "Fai", "Faifat", "Faifu", "Faihoi",
			"Faio", "Faisuan", "Fei", "Fen", "Feng", "Foo", "Fook", "Foong", "Gah", "Gan", "Gang",
			"Gangde", "Gao", "Gaong", "Ghi", "Ghian", "Ghiang", "Ghien", "Ghih", "Ghihoi", "Ghihou",
			"Ghiju", "Ghin", "Ghing", "Gin", "Ging", "Gingdo", "Gingwui", "Ginpen", "Ginpeng", "Gon",
			"Gong", "Gua", "Guachang", "Guachao", "Guacheng", "Guai", "Guan", "Guang", "Guangwu",
			"Gui", "Guian", "Guiang", "Guo", "Guon", "Guong", "Hai", "Haifu", "Haih", "Haio", "Haisu",
			"Han", "Hang", "Hao", "Haong", "Hark", "Hen", "Heng", "Hengwui", "Hia", "Hian", "Hiang",
			"Hiao", "Hoi", "Hon", "Hong", "Hongwui", "Hoo", "Hook", "Hoon", "Hoong", "hou", "Hou",
			"Houn", "Houng", "Hsi", "Hsia", "Hsian", "Hsiang", "Hsiao", "Hsie", "Hsieh", "Hsien",
			"Hsieng", "Hsin", "Hsing", "Hsinpen", "Hsu", "Hsuachee", "Hsuaio", "Hsuan", "Hsuang",
			"Hsue", "Hsueh", "Hsuei", "Hsui", "Hsuian", "Hsuiang", "Hsun", "Hsung", "Hsungde", "Hu",
			"Hua", "Huachan", "Huachay", "Huachen", "Huacheng", "Huacheun", "Huai", "Huaisuan", "Huan",
			"Huang", "Huangde", "Huangdo", "Huann", "Hui", "Huian", "Huiang", "Hun", "Hung", "Hungdo",
			"Huo", "Huong", "Huongwui", "Hwei", "Hwen", "Hweng", "Hwu", "Hwui", "Hwuian", "Jai",
			"Jaifat", "Jaifu", "Jaih", "Jaio", "Jaiong", "Jaisui", "Jan", "Jang", "Jann", "Jen",
			"Jeng", "Jho", "Jhoi", "Jhon", "Jhong", "Jhou", "Jhoun", "Jia", "Jiah", "Jian", "Jiang",
			"Jiangdo", "Jiann", "Jiao", "Jin", "Jing", "Jingdo", "Jinpen", "Jio", "Jion", "Jiong",
			"Jiongwu", "Jitwei", "Jitwen", "Jitweng", "Jiu", "Jo", "Joo", "Jook", "Joon", "Joong",
			"Joy", "Jun", "Jung", "Jungde", "Kai", "Kaifat", "Kaifu", "Kaih", "Kaio", "Kaisu",
			"Kaisue", "Kaisui", "Kaisun", "Kaisung", "Kan", "Kang", "Kangde", "Kann", "Kao", "Kaong",
			"Kee", "Keetai", "Keeto", "Kei", "Ken", "Keng", "Kengdo", "Kengwuia", "Keuk", "Keun",
			"Keung", "Keungde", "Khai", "Khan", "Khang", "Khao", "Khay", "Kho", "Khoi", "Khong",
			"Khou", "Kia", "Kian", "Kiang", "Kiao", "Kie", "Kieh", "Kien", "Kieng", "Koi", "Kol",
			"Kon", "Kong", "Kongdo", "Kua", "Kuachen", "Kuacheng", "Kuacheuk", "Kuai", "Kuan",
			"Kuang", "Kuangde", "Kuangdo", "Kue", "Kueh", "Kuei", "Kun", "Kung", "Kungde", "Kungwui",
			"Kwan", "Kwang", "Kwangdo", "Kwangwu", "Kwann", "Lai", "Laifu", "Laih", "Laihoi", "Laisui",
			"Laisung", "Lan", "Lang", "Langde", "Langdo", "Lann", "Lao", "Lau", "Lee", "Leetai",
			"Li", "Lia", "Liah", "Lian", "Liang", "Liangdo", "Liann", "Liao", "Lie", "Lieh", "Lien",
			"Lieng", "Liengdo", "Liengwui", "Lin", "Ling", "Lingdo", "Liu", "Loo", "Look", "Loong",
			"Lun", "Lung", "Luo", "Luong", "Luongdo", "Ma", "Man", "Mang", "Mangdo", "Mann", "Mao",
			"Maong", "Mei", "Min", "Ming", "Minpen", "Mun", "Mung", "Nin", "Ning", "Ningwu", "Pan",
			"Pang", "Pann", "Pao", "Paong", "Pei", "Pen", "Peng", "Pengwu", "Pie", "Pieh", "Pien",
			"Pieng", "Pin", "Ping", "Pok", "Qian", "Qiang", "Qiangdo", "Qiao", "Qin", "Qing",
			"Qingdo", "Qinpen", "Qua", "Quachan", "Quachay", "Quacheng", "Quai", "Quan", "Quang",
			"Quangde", "Qui", "Quian", "Quiang", "Quiao", "Quo", "Quon", "Quong", "Ren", "Reng",
			"Run", "Rung", "San", "Sang", "See", "Seetai", "Seetaih", "Seeto", "Shai", "Shaiong",
			"Shan", "Shang", "Shangdo", "Shann", "Shao", "Shaong", "Shay", "She", "Shee", "Sheetai",
			"Sheh", "Shen", "Sheng", "Sheuk", "Sheun", "Sheung", "Shi", "Shian", "Shiang", "Shiann",
			"Shiao", "Shieh", "Shien", "Shih", "Shiho", "Shihoi", "Shihoun", "Shiju", "Shin", "Shing",
			"Sho", "Shoi", "Shon", "Shong", "Shou", "Shu", "Shua", "Shuachao", "Shuan", "Shuang", "Shuk",
			"Shun", "Shung", "Shuo", "Shuong", "Shut", "Siu", "Son", "Song", "Songdo", "Sun", "Sung",
			"Sze", "Szetai", "Szetaifu", "Szeto", "Tai", "Taifat", "Taifu", "Taih", "Taiho", "Taihoi",
			"Taihong", "Taio", "Taiong", "Taisu", "Taisua", "Taisuei", "Tak", "Tan", "Tang", "Tangwu",
			"Tann", "Tao", "Tat", "Teh", "Tia", "Tiah", "Tian", "Tiang", "Tiangde", "Tiann", "Tiao",
			"Tie", "Tieh", "Tien", "Tieng", "Tin", "Ting", "Tinpen", "Tong", "Tongde", "Tongwui",
			"Tse", "Tsi", "Tsia", "Tsiang", "Tsiao", "Tsien", "Tsieng", "Tsin", "Tsing", "Tso", "Tsu",
			"Tsuan", "Tsuang", "Tsueh", "Tsuei", "Tsui", "Tsuian", "Tsun", "Tsung", "Tun", "Tung",
			"Tuo", "Tyan", "Tyang", "Tze", "Tzetai", "Tzeto", "Tzu", "Wai", "Waifat", "Waifu",
			"Waih", "Waihoi", "Waio", "Waisu", "Wan", "Wang", "Wangde", "Wangwuia", "Wann", "Way",
			"Wei", "Wen", "Weng", "Win", "Wing", "Wingde", "Xia", "Xiah", "Xian", "Xiang", "Xiangwu",
			"Xiangwui", "Xiann", "Xiao", "Xie", "Xieh", "Xien", "Xieng", "Xin", "Xing", "Xingwu",
			"Xinpen", "Xinpeng", "Xio", "Xiong", "Xiongdo", "Xiu", "Xuachaon", "Xuachen", "Xuacheuk",
			"Xuai", "Xuaisue", "Xuan", "Xuang", "Xuangwu", "Xuangwui", "Xue", "Xueh", "Xuei", "Xun",
			"Xung", "Yan", "Yang", "Yao", "Yaon", "Yat", "Yee", "Yeetai", "Yeeto", "Yen", "Yeng",
			"Yengdo", "Yeow", "Yic", "Yifat", "Yifu", "Yin", "Ying", "Yinpen", "Yinpeng", "Yok",
			"Yon", "Yong", "Yoo", "Yook", "Yoong", "You", "Youn", "Young", "Yua", "Yuai", "Yuan",
			"Yuang", "Yuann", "Yue", "Yueh", "Yuei", "Yuk", "Yun", "Yung", "Zai", "Zaifu", "Zaih",
			"Zaio", "Zaisu", "Zaisui", "Zee", "Zeetai", "Zeeto", "Zhai", "Zhaisu", "Zhan", "Zhang",
			"Zhao", "Zhaong", "Zhay", "Zhe", "Zhee", "Zheh", "Zhen", "Zheng", "Zheuk", "Zheun",
			"Zheung", "Zhi", "Zhia", "Zhiao", "Zhih", "Zhihong", "Zhiju", "Zhin", "Zhing", "Zho",
			"Zhoi", "Zhon", "Zhong", "Zhongwu", "Zhou", "Zhu", "Zhua", "Zhuai", "Zhuan", "Zhuang",
			"Zhuk", "Zhun", "Zhung", "Zhuo", "Zhuong", "Zhut", "Zong", "Zongde", "Zongwui", "Zuo",
			"Zuon", "Zuong" };
	
	/**
	 * Female pool, used for every gender string other than exactly "male". Several spellings such
	 * as "Bao", "Cai", "Chen" and "Shu" also appear in the male pool, so a drawn name alone does
	 * not show which pool produced it; the Name records gender separately.
	 */
	private final static String[] FemaleNames = { "Bao", "Baomin", "Baoming", "Ben", "Beng", "Bik", "Cai",
			"Caik", "Chen", "Cheng", "Chenglu", "Chi", "Chin", "China", "Chine", "Ching", "Chinna",
			"Chu", "Chui", "Chuin", "Chuine", "Chuing", "Chun", "Chung", "Chunglu", "Chuo", "Chwun",
			"Chwung", "Chwunglu", "Dan", "Dana", "Dang", "Danglu", "Dao", "Daomin", "Din", "Dina",
			"Dinala", "Dine", "Ding", "Dinglu", "Dinna", "Dinnala", "Dona", "Donala", "Dong",
			"Donglu", "Dou", "Fan", "Fana", "Fang", "Fei", "Fen", "Feng", "Fenglu", "Foh", "Gai",
			"Gaik", "Gschu", "Gschui", "Gschuing", "Gschun", "Gschung", "Gschuo", "Gui", "Guin",
			"Guina", "Guing", "Guinna", "Hai", "Haik", "Hona", "Hong", "Honglu", "Hse", "Hseuh",
			"Hsin", "Hsina", "Hsinala", "Hsine", "Hsing", "Hsiu", "Hsui", "Hsuin", "Hsuing",
			"Hsuinna", "Hua", "Huan", "Huang", "Huanglu", "Hui", "Huin", "Huina", "Huine", "Huing",
			"Jai", "Jaik", "Jeak", "Jia", "Jian", "Jiana", "Jianala", "Jiang", "Jiao", "Jiaoming",
			"Jin", "Jina", "Jinala", "Jine", "Jing", "Jinna", "Jue", "Juei", "Juer", "Juet", "Jui",
			"Juin", "Juing", "Juinna", "Jun", "Jung", "Junglu", "Kitli", "Kitlin", "Kitlina",
			"Kitling", "Kitlinna", "Kue", "Kuei", "Kuer", "Kuet", "Kwan", "Kwana", "Kwanala",
			"Kwang", "Lai", "Laik", "Lan", "Lana", "Lanala", "Lang", "Langlu", "Lao", "Laomin",
			"Laoming", "Lei", "Lia", "Lian", "Liana", "Liang", "Liao", "Liaoming", "Lien", "Lieng",
			"Lienglu", "Lili", "Lilin", "Lilina", "Lilinala", "Liling", "Lilinna", "Lin", "Lina",
			"Linala", "Line", "Ling", "Linglu", "Linna", "Liu", "Mae", "Mao", "May", "Mei", "Memg",
			"Mia", "Mian", "Miang", "Miao", "Min", "Mina", "Minala", "Mine", "Ming", "Minnala",
			"Nai", "Naik", "Nan", "Nana", "Nang", "Nanglu", "Nin", "Nina", "Ninala", "Nine", "Ning",
			"Ninglu", "Niu", "Nui", "Nuina", "Nuine", "Nuing", "Nuinglu", "Pao", "Paoming", "Pei",
			"Pha", "Phan", "Phana", "Phang", "Phanglu", "Phao", "Pin", "Pina", "Pine", "Ping",
			"Pinglu", "Pinna", "Qin", "Qina", "Qine", "Qing", "Qinglu", "Qiu", "Qui", "Quin", "Quina",
			"Quing", "Qun", "Qung", "Ran", "Rana", "Ranala", "Rang", "Ranglu", "Rona", "Rong",
			"Ronglu", "Rou", "Rui", "Ruin", "Ruina", "Ruine", "Ruing", "Ruinglu", "Ruinna", "Ruinnala",
			"San", "Sana", "Sanala", "Sang", "Sha", "Shan", "Shana", "Shang", "Shao", "Shaomin",
			"Shaoming", "Shi", "Shin", "Shina", "Shine", "Shing", "Shona", "Shonala", "Shong",
			"Shosha", "Shoshan", "Shoshang", "Shoshao", "Shou", "Shu", "Shui", "Shuing", "Shuinglu",
			"Shun", "Shung", "Shuo", "Sia", "Sian", "Siang", "Siao", "Siaomin", "Siaoming", "Sona",
			"Song", "Sue", "Suei", "Suer", "Suet", "Sun", "Sung", "Sze", "Szu", "Tai", "Taik", "Tan",
			"Tang", "Tin", "Tina", "Tinala", "Tine", "Ting", "Tsai", "Tsaik", "Tsao", "Tsaomin",
			"Tsaomina", "Tsaoming", "Tse", "Tseuh", "Tsui", "Tsuin", "Tsuina", "Tsuing", "Tsuinna",
			"Tun", "Tung", "Tzu", "Wai", "Waik", "Wan", "Wang", "Wanglu", "Wei", "Wen", "Weng",
			"Wenglu", "Woei", "Xia", "Xian", "Xiana", "Xiang", "Xiao", "Xiaomin", "Xiaoming", "Xide",
			"Xin", "Xina", "Xing", "Xinglu", "Xinna", "Xiona", "Xionala", "Xiong", "Xionglu", "Xiu",
			"Xue", "Xuei", "Xuer", "Xuet", "Yan", "Yang", "Yasha", "Yashan", "Yashana", "Yashang",
			"Yashao", "Yehonala", "Yehong", "Yehosha", "Yehoshan", "Yehoshao", "Yehou", "Yin", "Yina",
			"Yinala", "Yine", "Ying", "Yinglu", "Yinna", "Yona", "Yong", "Yua", "Yuan", "Yuang",
			"Yue", "Yuei", "Yuer", "Yuet", "Yun", "Yung", "Yunglu", "Zan", "Zana", "Zanala", "Zang",
			"Zha", "Zhan", "Zhana", "Zhang", "Zhao", "Zhen", "Zheng", "Zhenglu", "Zhi", "Zhin",
			"Zhina", "Zhing", "Zhinna", "Zhu", "Zhui", "Zhuina", "Zhuing", "Zhun", "Zhung", "Zhuo" };
	
    /**
     * Builds a new Name on every call. The gender must be non-null, because equals is invoked on
     * it and a null reference throws NullPointerException before any pool is chosen.
     */
    public static Name getName(String gender){
    	// The test is exact and case-sensitive, so only the literal "male" selects the male pool;
    	// for example "Male", "MALE", "female", "" and "unknown" all take the else branch and draw
    	// a female-pool name.
    	if (gender.equals("male")) {
    		// The drawn string fills the first constructor slot, and the six slots after it are
    		// passed as null. The caller's gender string is stored unchanged in the last slot. The
    		// 50 is passed straight through to getRandom, and its handling is decided there.
    		return new Name(getRandom(MaleNames, 50),null,null,null,null,null,null,gender);
    	} else {
    		// Same argument shape as the male branch; only the pool differs, so a change to the
    		// Name constructor must be made in both branches. Because the caller's string is
    		// stored as given, a call with "Male" yields a female-pool name whose recorded gender
    		// is "Male".
    		return new Name(getRandom(FemaleNames, 50),null,null,null,null,null,null,gender);
    	}
    }
}
