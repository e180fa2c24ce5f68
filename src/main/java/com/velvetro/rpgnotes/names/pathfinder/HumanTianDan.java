/*
 * Builds a two-part random name, a given name plus a middle name, from gender-specific arrays
 * through the inherited getRandom helper. getName draws the given name once, then keeps drawing
 * middle names until neither string contains the other. It then wraps both, a single-space string
 * and the gender into a Name. The four arrays are only read, so repeated calls share no changing
 * state and can happen in any order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extends RandomName so the static getName can call getRandom without qualification; the class
 * declares no instance members.
 */
public class HumanTianDan extends RandomName {

    /**
     * Given-name pool for the male branch. It largely repeats MaleMiddleNames, with small
     * differences such as Bachuy appearing only here and Chianh only in the middle list. The same
     * string can therefore be drawn for both parts, and the reroll loop must reject it.
     */
    private static final String[] MaleNames = {"Anh", "Bac", "Bach", "Bachung", "Bachuy", "Bat", "Bay", "Bich", "Bichu", "Bichuc", "Bichung", "Bichuy",
        "Bin", "Binh", "Bui", "Buu", "Cad", "Cadao", "Cam", "Can", "Cang", "Canh", "Cao", "Chac", "Chach", "Chachu", "Chachuy", "Chai", "Cham", "Chan",
        "Chang", "Chanh", "Chat", "Chau", "Chi", "Chia", "Chian", "Chiang", "Chiap", "Chie", "Chien", "Chiep", "Chiet", "Chieu", "Chim", "Chin", "Chinh",
        "Cho", "Chon", "Chong", "Con", "Cong", "Cuoc", "Cuoi", "Cuon", "Cuong", "Dai", "Dam", "Dan", "Dang", "Danh", "Dao", "Die", "Dien", "Diep", "Diet",
        "Dieu", "Din", "Dinh", "Doa", "Doan", "Doang", "Doanh", "Dohm", "Don", "Dong", "Duc", "Duk", "Dung", "Duy", "Duyen", "Gap", "Gia", "Gian", "Giang",
        "Gianh", "Giap", "Had", "Hadao", "Hai", "Hao", "Hau", "Hie", "Hien", "Hiep", "Hiet", "Hieu", "Hoa", "Hoan", "Hoang", "Hoanh", "Hon", "Hong", "Hung",
        "Huoc", "Huoi", "Huon", "Huong", "Khac", "Khach", "Khachu", "Khachuy", "Khai", "Kham", "Khan", "Khang", "Khanh", "Khat", "Khau", "Kim", "Lich",
        "Lichu", "Lichuc", "Lichuy", "Lien", "Liep", "Liet", "Lieu", "Lin", "Linh", "Loa", "Loan", "Loang", "Loanh", "Loc", "Loi", "Lon", "Long", "Luoc",
        "Luoi", "Luon", "Luong", "Luu", "Mai", "Man", "Mang", "Manh", "Min", "Minh", "Muoc", "Muoi", "Muon", "Muong", "Nam", "Ngoc", "Nhac", "Nhach",
        "Nhachu", "Nhai", "Nham", "Nhan", "Nhang", "Nhanh", "Nhat", "Nhau", "Nie", "Nien", "Niep", "Niet", "Nieu", "Phac", "Phach", "Phai", "Pham", "Phan",
        "Phang", "Phanh", "Phat", "Phau", "Phu", "Phuc", "Phung", "Phuy", "Phuyen", "Pin", "Pinh", "Quan", "Quang", "Quanh", "Quoc", "Quoi", "Quon",
        "Quong", "Sahn", "Son", "Song", "Tai", "Tam", "Tan", "Tang", "Tanh", "Teo", "Thac", "Thach", "Thachu", "Thachuc", "Thai", "Tham", "Than",
        "Thang", "Thanh", "That", "Thau", "Thi", "Thia", "Thian", "Thiang", "Thianh", "Thiap", "Thie", "Thien", "Thiep", "Thiet", "Thieu", "Thim", "Thin",
        "Thinh", "Tho", "Thon", "Thong", "Thu", "Thuc", "Thung", "Thuy", "Thuyen", "Tich", "Tichu", "Tichuc", "Tichung", "Tie", "Tien", "Tiep", "Tiet",
        "Tieu", "Tin", "Tinh", "Toa", "Toan", "Toang", "Toanh", "Ton", "Tong", "Trai", "Tron", "Trong", "Tuan", "Tuang", "Tuanh", "Tung", "Tuy", "Tuyen",
        "Van", "Vang", "Vanh", "Vie", "Vien", "Viep", "Viet", "Vieu", "Vui", "Xuan", "Xuang", "Xuanh", "Yen"};

    /**
     * Middle-name pool for the male branch. Short entries that begin longer given names are
     * rejected whenever they meet them: Chi is refused against Chieu or Chinh, and Bach against
     * Bachung.
     */
    private static final String[] MaleMiddleNames = {"Anh", "Bac", "Bach", "Bachu", "Bat", "Bay", "Bich", "Bichu", "Bichuc", "Bichung", "Bin", "Binh",
        "Bui", "Buu", "Cad", "Cadao", "Cam", "Can", "Cang", "Canh", "Cao", "Chac", "Chach", "Chachu", "Chai", "Cham", "Chan", "Chang", "Chanh", "Chat",
        "Chau", "Chi", "Chia", "Chian", "Chiang", "Chianh", "Chiap", "Chie", "Chien", "Chiep", "Chiet", "Chieu", "Chim", "Chin", "Chinh", "Cho", "Chon",
        "Chong", "Con", "Cong", "Cuoc", "Cuoi", "Cuon", "Cuong", "Dai", "Dam", "Dan", "Dang", "Danh", "Dao", "Die", "Dien", "Diep", "Diet", "Dieu",
        "Din", "Dinh", "Doa", "Doan", "Doang", "Doanh", "Dohm", "Don", "Dong", "Duc", "Duk", "Dung", "Duy", "Duyen", "Gap", "Gia", "Gian", "Giang",
        "Gianh", "Giap", "Had", "Hadao", "Hai", "Hao", "Hau", "Hie", "Hien", "Hiep", "Hiet", "Hieu", "Hoa", "Hoan", "Hoang", "Hoanh", "Hon", "Hong",
        "Hung", "Huoc", "Huoi", "Huon", "Huong", "Khac", "Khach", "Khachu", "Khachuy", "Khai", "Kham", "Khan", "Khang", "Khanh", "Khat", "Khau", "Kim",
        "Lich", "Lichu", "Lichuc", "Lichung", "Lie", "Lien", "Liep", "Liet", "Lieu", "Lin", "Linh", "Loa", "Loan", "Loang", "Loanh", "Loc", "Loi", "Lon",
        "Long", "Luoc", "Luoi", "Luon", "Luong", "Luu", "Mai", "Man", "Mang", "Manh", "Min", "Minh", "Muoc", "Muoi", "Muong", "Nam", "Ngoc", "Nhac",
        "Nhach", "Nhai", "Nham", "Nhan", "Nhang", "Nhanh", "Nhat", "Nhau", "Nie", "Nien", "Niep", "Niet", "Nieu", "Phac", "Phach", "Phai", "Pham",
        "Phan", "Phang", "Phanh", "Phat", "Phau", "Phu", "Phuc", "Phung", "Phuy", "Phuyen", "Pin", "Pinh", "Quan", "Quang", "Quanh", "Quoc", "Quoi",
        "Quong", "Sahn", "Son", "Song", "Tai", "Tam", "Tan", "Tang", "Tanh", "Teo", "Thac", "Thach", "Thai", "Tham", "Than", "Thang", "Thanh", "That",
        "Thau", "Thi", "Thia", "Thian", "Thianh", "Thiap", "Thie", "Thien", "Thiep", "Thiet", "Thieu", "Thim", "Thin", "Thinh", "Tho", "Thong", "Thu",
        "Thuc", "Thung", "Thuy", "Thuyen", "Tich", "Tichu", "Tichuc", "Tichuy", "Tie", "Tien", "Tiep", "Tiet", "Tieu", "Tin", "Tinh", "Toa", "Toan",
        "Toang", "Toanh", "Ton", "Tong", "Trai", "Tron", "Trong", "Tuan", "Tuang", "Tuanh", "Tung", "Tuy", "Tuyen", "Van", "Vang", "Vanh", "Vie", "Vien",
        "Viet", "Vieu", "Vui", "Xuan", "Xuang", "Xuanh", "Yen"};

    /**
     * Given-name pool for every gender value other than exactly "male", so "Male" or an empty
     * string also lands here. It is nearly identical to FemaleMiddleNames, so identical draws for
     * both parts are possible here too.
     */
    private static final String[] FemaleNames = {"Ai", "Am", "An", "Au", "Be", "Bich", "Bua", "Buam", "Buan", "Buang", "Buanh", "Cam", "Can", "Cang",
        "Canh", "Chan", "Chang", "Chanh", "Chao", "Chau", "Diem", "Dien", "Diet", "Dieu", "Gung", "Ha", "Han", "Hang", "Hanh", "Hiem", "Hien", "Hiet",
        "Hieu", "Hoa", "Hoai", "Hoan", "Hoang", "Hoanh", "Hon", "Hong", "Hue", "Huon", "Huong", "Huy", "Huyen", "Huyet", "Khan", "Khang", "Khanh", "Khao",
        "Khau", "Kiem", "Kien", "Kiet", "Kieu", "Kim", "Lan", "Lang", "Lanh", "Le", "Lee", "Liem", "Lien", "Liet", "Lieu", "Loa", "Loai", "Loan", "Loang",
        "Loanh", "Lua", "Luam", "Luan", "Luang", "Luanh", "Lui", "Ly", "Mai", "Miem", "Mien", "Miet", "Mieu", "Minh", "My", "Ngoc", "Nguy", "Nguyen",
        "Nguyet", "Nhu", "Nhua", "Nhuam", "Nhuang", "Nhuanh", "Nhuon", "Nhuong", "Nhuy", "Nhuyen", "Nhuyet", "Nu", "Nuc", "Phan", "Phang", "Phanh", "Phao",
        "Phau", "Phu", "Phua", "Phuam", "Phuan", "Phuanh", "Phuon", "Phuong", "Phuy", "Phuyen", "Phuyet", "Quy", "Quyen", "Quyet", "So", "Tam", "Tan",
        "Tang", "Tanh", "Tao", "Than", "Thang", "Thanh", "Thao", "Thau", "The", "Tho", "Thoa", "Thoai", "Thoan", "Thoang", "Thoanh", "Thu", "Thua",
        "Thuam", "Thuan", "Thuang", "Thuanh", "Thuon", "Thuong", "Thuy", "Thuyen", "Thuyet", "Trac", "Tran", "Trang", "Tranh", "Trinh", "Tron", "Trong",
        "Truc", "Tuy", "Tuyen", "Tuyet", "Ut", "Vinh", "Xua", "Xuam", "Xuan", "Xuang", "Xuanh"};

    /**
     * Middle-name pool for the non-male branch. Short entries such as Ha or Nu are prefixes of
     * longer given names like Hanh or Nuc, and the containment check refuses those pairings.
     */
    private static final String[] FemaleMiddleNames = {"Ai", "Am", "An", "Au", "Be", "Bich", "Bua", "Buam", "Buan", "Buang", "Buanh", "Cam", "Can",
        "Cang", "Canh", "Chan", "Chang", "Chanh", "Chao", "Chau", "Diem", "Dien", "Diet", "Dieu", "Gung", "Ha", "Han", "Hang", "Hanh", "Hiem", "Hien",
        "Hiet", "Hieu", "Hoa", "Hoai", "Hoan", "Hoang", "Hoanh", "Hon", "Hong", "Hue", "Huon", "Huong", "Huy", "Huyen", "Huyet", "Khan", "Khang", "Khanh",
        "Khao", "Khau", "Kiem", "Kien", "Kiet", "Kieu", "Kim", "Lan", "Lang", "Lanh", "Le", "Lee", "Liem", "Lien", "Liet", "Lieu", "Loa", "Loai", "Loan",
        "Loang", "Loanh", "Lua", "Luam", "Luan", "Luang", "Luanh", "Lui", "Ly", "Mai", "Miem", "Mien", "Miet", "Mieu", "Minh", "My", "Ngoc", "Nguy",
        "Nguyen", "Nguyet", "Nhu", "Nhuam", "Nhuan", "Nhuang", "Nhuanh", "Nhuon", "Nhuong", "Nhuy", "Nhuyen", "Nhuyet", "Nu", "Nuc", "Phan", "Phang",
        "Phanh", "Phao", "Phau", "Phu", "Phua", "Phuam", "Phuan", "Phuon", "Phuong", "Phuy", "Phuyen", "Phuyet", "Quy", "Quyen", "Quyet", "So", "Tam",
        "Tan", "Tang", "Tanh", "Tao", "Than", "Thang", "Thanh", "Thao", "Thau", "The", "Tho", "Thoa", "Thoai", "Thoan", "Thoang", "Thoanh", "Thu",
        "Thua", "Thuam", "Thuan", "Thuang", "Thuon", "Thuong", "Thuy", "Thuyen", "Thuyet", "Trac", "Tran", "Trang", "Tranh", "Trinh", "Tron", "Trong",
        "Truc", "Tuy", "Tuyen", "Tuyet", "Ut", "Vinh", "Xua", "Xuam", "Xuan", "Xuang", "Xuanh"};

    /**
     * Returns a Name with the given name first, the middle name second, a one-space string third,
     * four null slots, and the gender string last. A null gender throws NullPointerException at
     * the equals call.
     */
    public static Name getName(String gender) {
        // Only the exact lowercase string "male" selects the male arrays; any other value,
        // differently cased ones included, uses the female arrays.
        if (gender.equals("male")) {
            // Drawn once and never redrawn, so the containment loop below can change only the
            // middle part.
            String first = getRandom(MaleNames, 50);
            // The test uses String.contains, which is case-sensitive and matches anywhere. With
            // first Bach, the middle Bac is rejected because Bach contains Bac, and Bach itself is
            // rejected because a string contains itself. First Thanh with middle Anh passes,
            // because the capital A does not match the lowercase a in Thanh. The do-while assigns
            // middle before its first read. The loop stops only when getRandom returns a middle
            // name that passes, so one call may take several draws.
            String middle;
            // reroll until neither name contains the other
            do
                middle = getRandom(MaleMiddleNames, 50);
            while (first.contains(middle) || middle.contains(first));
            // Passes a single-space string in the third slot, where HumanShoanti passes null, with
            // the remaining optional slots null and the gender argument last.
            return new Name(first, middle, " ", null, null, null, null, gender);
        } else {
            // Mirrors the male branch with the female pools. With first Han, a middle of Ha is
            // rejected because Han contains Ha, and a middle of Hanh is rejected because Hanh
            // contains Han.
            String first = getRandom(FemaleNames, 50);
            String middle;
            // reroll until neither name contains the other
            do
                middle = getRandom(FemaleMiddleNames, 50);
            while (first.contains(middle) || middle.contains(first));
            // Same Name layout as the male branch, so callers find the first name, middle name,
            // single-space string and gender in the same positions whichever branch ran.
            return new Name(first, middle, " ", null, null, null, null, gender);
        }
    }
}
