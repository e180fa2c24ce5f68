/*
 * Picks a random given name and family name for a character of the given gender. Separate flat
 * lists of male given names, female given names and shared family names feed getName. getName
 * draws one given name and one family name through the inherited getRandom helper and repeats both
 * draws while the two match. The draws land in the inherited static fields name and lastName, and
 * the Name is built from them once the loop exits.
 */
package com.velvetro.rpgnotes.names.humans;

import android.content.Context;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Unlike Aztec, these lists are plain strings with no meaning column, so the built Name carries no
 * comment.
 */
public class China extends RandomName {

    /**
     * Given names, including accented romanisations and hyphenated forms such as "Jaw-long". Some
     * entries, such as "Bai", "Chen" and "Li", also occur in LastNames, which is what makes the
     * re-roll in getName reachable for male characters.
     */
    private static final String[] MaleNames = new String[]{
            "Aiguo", "An", "Bai", "Bingwen", "Bo", "Bohai", "Bojing", "Bolin", "Boqin", "Changpu", "Chanming", "Chao",
            "Chaoxiang", "Chen", "Cheng", "Chenglei", "Cheung", "Chi", "Chongan", "Chongkun", "Chonglin", "Chuanli",
            "Chung", "Délì", "Déshì", "Déwei", "Da", "Dai", "Delun", "Deming", "Dingbang", "Dingxiang", "Dong", "Donghai",
            "Duyi", "Enlai", "Fa", "Fai", "Fang", "Feng", "Fengge", "Fu", "Fuhua", "Gan", "Gang", "Geming", "Gen", "Genghis",
            "Guang", "Guangli", "Gui", "Guiren", "Guoliang", "Guotin", "Guowei", "Guozhi", "Hai", "He", "Heng", "Ho", "Hong",
            "Honghui", "Hongqi", "Hop", "Huan", "Hui", "Hulin", "Hung", "Huojin", "Jaw-long", "Jian", "Jiang", "Jianguo",
            "Jianjun", "Jianyu", "Jin", "Jing", "Jingguo", "Jinhai", "Jinjing", "Jun", "Junjie", "Kang", "Keung", "Kong",
            "Li", "Lei", "Liang", "Liko", "Ling", "Liu", "Liwei", "Lok", "Longwei", "Manchu", "Ming-húa", "Mingli",
            "Ming-tun", "Minsheng", "Minzhe", "Nianzu", "On", "Park", "Peng", "Pengfei", "Ping", "Qi",
            "Qianfan", "Qiang", "Qingshan", "Qingsheng", "Qiquiang", "Qiu", "Quan", "Quon", "Renshu", "Rong", "Ru",
            "Shàoqiáng", "Shìlín", "Shan", "Shanyuan", "Shen", "Shi", "Shing", "Shining", "Shirong",
            "Shoi-ming", "Shoushan", "Shunyuan", "Shu-sai-chong", "Siyu", "Sueh-yén", "Sying", "Tao", "Tengfei", "Tingzhe",
            "Tsun-chùng", "Tung", "Wang", "Wei", "Weimin", "Weisheng", "Weiyuan", "Weizhe", "Wencheng", "Wenyan", "Wing",
            "Wuzhou", "Xiang", "Xianliang", "Xiaobo", "Xiaodan", "Xiaojian", "Xiaosi", "Xiaowen", "Xiasheng", "Xin",
            "Xing", "Xiu", "Xue", "Xueqin", "Xueyou", "Yang", "Yanlin", "Yaochuan", "Yaoting", "Yaozu", "Yi",
            "Yingjie", "Yingpei", "Yong", "Yongliang", "Yongnian", "Yongrui", "Yongzheng", "You", "Yuanjun", "Yunxu",
            "Yusheng", "Zedong", "Zemin", "Zenguang", "Zhìxin", "Zhìyuan", "Zhen", "Zhengzhong", "Zhensheng", "Zhihuán",
            "Zhiqiang", "Zhong", "Zian", "Zihao", "Zixin"
    };

    /**
     * Female given names; some contain spaces ("Chu hua", "Mu lan") and pass through getName
     * unchanged. Overlaps with LastNames exist here too, for example "Li", "Lin" and "Liu", so the
     * female loop can also repeat.
     */
    private static final String[] FemaleNames = new String[]{
            "Ai", "Baozhai", "Bik", "Biyu", "Changchang", "Changying", "Chao-xing", "Chenguang",
            "Chow", "Chu hua", "Chun", "Chunhua", "Chuntao", "Chyou", "Cuifen", "Da Chun", "Dai-tai",
            "Daiyu", "Dandan", "Da-Xia", "Dongmei", "Eu-fùnh", "Eu-meh", "Fang", "Far", "Fenfang", "Fung",
            "Guan-yin", "Hùifang", "Howin", "Hu", "Hua", "Hualing", "Huan", "Huian", "Huidai", "Huifang",
            "Huifen", "Huilang", "Huiliang", "Huiqing", "Huizhong", "Hwei-ru", "Jia", "Jiahui", "Jiao",
            "Jiayi", "Jiaying", "Jie", "Jingfei", "Jinghua", "Ju", "Juan", "Jun", "Kuai hua", "Kue ching",
            "Kwong", "Lì húa", "Lìxúe", "Lan", "Lanfen", "Lanying", "Lee", "Li", "Lian", "Lien", "Lien hua",
            "Lifen", "Lihua", "Lihwa", "Lijuan", "Liling", "Lin", "Ling", "Linqin", "Liqiu", "Liu",
            "Luli", "Méh-è", "Méh-fùnh", "Mei", "Meifen", "Meifeng", "Meihui", "Meili", "Meilin", "Meirong",
            "Meixiang", "Meixiu", "Meiying", "Meizhen", "Ming-huá", "Mingxia", "Mingyu", "Mingzhu", "Mu lan",
            "Mu tan", "Ning", "Ninghong", "Niu", "Nuo", "Nuwa", "Peijing", "Peizhi", "Ping", "Qiànrú",
            "Qiao", "Qiaohui", "Qiaolian", "Qing", "Qingge", "Qingling", "Qingzhao", "Qiu", "Rùfen", "Renxiang",
            "Rong", "Rou", "Ruiling", "Ruolan", "Ruomei", "Shaoqing", "Sheu-fùh", "Shihong", "Shu", "Shuang",
            "Shuchun", "Shun", "Song", "Suyin", "Syà", "Sying", "Tè", "Tao", "Ting", "Ushi", "Weici",
            "Wen", "Wenling", "Wenquian", "Xia", "Xiaodan", "Xiaofan", "Xiaohui", "Xiaojian", "Xiaojing",
            "Xiaoli", "Xiaolian", "Xiaoling", "Xiaoqing", "Xiaosheng", "Xiaotong", "Xiaozhi", "Xifeng", "Xingjuan",
            "Xiu Mei", "Xiulan", "Xiurong", "Xiuying", "Xueman", "Yáng", "Yín", "Yüying", "Yüzhen", "Ya",
            "Yan", "Yanmei", "Yanyu", "Yet Kwai", "Ying", "Yingtai", "Yow", "Yu", "Yuan", "Yubi", "Yue",
            "Yuet", "Yu-jun", "Yuk", "Yuke", "Yuming", "Yun", "Yunru", "Yusheng", "Zhaohui", "Zhenzhen",
            "Zhilan", "Zhu", "Zongying"
    };

    /**
     * Family names shared by both genders. Compound names such as "Ouyang" or "Sima" are single
     * entries, so each draw yields one complete family name.
     */
    private static final String[] LastNames = new String[]{
            "Ai", "An", "Ao", "Bai", "Ban", "Bao", "Bei", "Bi", "Bian", "Bing", "Bo", "Cai", "Cao", "Cen", "Chai",
            "Chang", "Che", "Chea", "Chen", "Cheng", "Cheung", "Ching", "Chong", "Chu", "Chui", "Cong", "Cui", "Dai", "Dang",
            "Di", "Diao", "Ding", "Dong", "Dongfang", "Dou", "Duan", "Fan", "Fang", "Fei", "Feng", "Fu", "Gao", "Geng", "Gong",
            "Gongsun", "Gu", "Guan", "Gui", "Guo", "Hai", "Han", "Hao", "He", "Heng", "Hong", "Hou", "Hu", "Hua", "Huang",
            "Huangfu", "Huo", "Ji", "Jia", "Jiang", "Jiao", "Jin", "Ju", "Kang", "Ke", "Kong", "Lai", "Lan", "Le", "Lei",
            "Leng", "Li", "Liang", "Liao", "Lie", "Lin", "Ling", "Linghu", "Liu", "Long", "Lou", "Lu", "Luan", "Luo", "Ma",
            "Mai", "Mao", "Mei", "Meng", "Mi", "Min", "Ming", "Mo", "Nee", "Ngai", "Ni", "Nie", "Ning", "Oey", "Ou", "Ouyang",
            "Pan", "Pang", "Pei", "Peng", "Pi", "Ping", "Qi", "Qian", "Qiao", "Qin", "Ran", "Rao", "Rong", "Ru", "Ruan", "Rui",
            "Sang", "Sha", "Shan", "Shao", "She", "Shen", "Sheng", "Shentu", "Sheung" , "Shi", "Shuai", "Shui", "Si", "Sima",
            "Song", "Su", "Sui", "Sun", "Taishi", "Tan", "Tao", "Teng", "Teoh", "Thau", "Tian", "Tong", "Tu", "Wan", "Wang",
            "Wei", "Wen", "Weng", "Wong", "Woon", "Wu", "Xi", "Xia", "Xiahou", "Xian", "Xiang", "Xiao", "Xie", "Ximen", "Xin",
            "Xing", "Xiong", "Xu", "Xuan", "Xue", "Xun", "Ya", "Yan", "Yang", "Yao", "Ye", "Yeo", "Yīn", "Yīng", "You", "Yu",
            "Yuan", "Yuchi", "Yue", "Yuen", "Yun", "Zai", "Zang", "Zeng", "Zha", "Zhai", "Zhan", "Zhang", "Zhao", "Zheng",
            "Zhong","Zhuang", "Zong", "Zou", "Zu", "Zuo"
    };

    /**
     * Only the exact, case-sensitive string "male" selects MaleNames. Every other non-null value
     * selects FemaleNames, and a null gender throws NullPointerException at the equals call.
     */
    public static Name getName(String gender, Context context) {

        // The given name could match the last name; re-roll until they differ.

        if (gender.equals("male")) {
            // Both names are redrawn on every pass, not just the given name, so a rejected pair is
            // replaced entirely. If "Li" is drawn for both, equalsIgnoreCase returns true and the
            // loop runs again. "Li" paired with "Lin" ends the loop.
            do {
                name = getRandom(MaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }
        else {
            // Same rule as the male loop. equalsIgnoreCase compares characters and ignores only
            // case, not accents. So a female "Yín" with the family name "Yīn" counts as a
            // non-match and is accepted.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }

        // The family name fills the first Name slot, the given name the second and a single space
        // the third, whereas Aztec puts its lone name first and leaves the second and third null.
        // The fourth slot stays null because these lists carry no meanings.
        return new Name(lastName, name, " ", null, null, null, null, gender);
    }
}
