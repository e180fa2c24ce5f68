/*
 * Builds random names in a Tau style from fixed string tables and returns them wrapped in Name
 * objects. The class has two static entry points, and both read the same five read-only arrays:
 * getShortName draws one personal name, while getFullName joins a caste, a rank suffix picked
 * according to that caste, and a sept, then adds a separately drawn personal name. Every selection
 * goes through getRandom, inherited from RandomName. Both methods fetch the same explanatory
 * string resource through the Context the caller passes in. The class keeps no mutable state of
 * its own, so the two methods can be called in any order and any number of times.
 */
package com.velvetro.rpgnotes.names.warhammer40k;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extends RandomName only to reach its getRandom helper. Every member declared here is static, so
 * callers use the class through Tau.getShortName and Tau.getFullName rather than through an
 * instance.
 */
public class Tau extends RandomName
{
    /**
     * Personal-name pool, grouped by a leading syllable in rough alphabetical order. Within most
     * groups the forms joined by an apostrophe, such as "Al'are", come first and the run-together
     * forms, such as "Alarn", follow. Both methods draw from it: getShortName uses the draw as the
     * whole name, and getFullName uses it as the second Name argument. The trailing comma after
     * the last group is legal in a Java array initializer and adds no empty element.
     */
    private static final String[] Names = new String[]
        {
            "Al'are", "Al'ax", "Al'bur", "Al'elo", "Al'jin", "Al'la", "Al'mor", "Al'na", "Al'nera", "Al'or", "Al'os", "Al'par",
            "Al'pin", "Al'rak", "Al'sha", "Al'shash", "Al'ter", "Al'tin", "Al'wra", "Alarn", "Alen", "Aler", "Ales", "Alina", "Alir", "Alirn", "Alirr",
            "Alish", "Alix", "Alo", "Aloh", "Alom", "Alug", "Alur",
            "Ar'bash", "Ar'dras", "Ar'en", "Ar'fin", "Ar'hos", "Ar'ko", "Ar'kran", "Ar'la", "Ar'min", "Ar'mor", "Ar'nera", "Ar'os", "Ar'par", "Ar'pin", "Ar'rak", "Ar'shash",
            "Ar'ter", "Ar'wer", "Ar'wra", "Ar'xil", "Ar'xo", "Aral", "Arash", "Arax", "Areh", "Arel", "Arina", "Arir", "Arith", "Arix", "Aro", "Aroh",
            "Arom", "Aru", "Arus", "Arux",
            "Ash'ax", "Ash'bin", "Ash'bur", "Ash'dras", "Ash'erk", "Ash'ko", "Ash'las", "Ash'os", "Ash'pin", "Ash'rak", "Ash'rax", "Ash'un", "Ash'ur",
            "Ash'xan", "Ashax", "Ashel", "Ashes", "Ashesh", "Ashina", "Ashira", "Ashirn", "Ashirr", "Ashish", "Ashom", "Ashor", "Ashug", "Ashur",
            "Bant'ath", "Bant'dis", "Bant'dras", "Bant'en", "Bant'ha", "Bant'hos", "Bant'jash", "Bant'las", "Bant'min", "Bant'or", "Bant'pras",
            "Bant'ur", "Bant'werd", "Bant'xil", "Bant'yr", "Bantara", "Banteh", "Banterra", "Bantirn", "Bantish", "Bantix", "Banton", "Bantu",
            "Bantug", "Bantus", "Bantux",
            "Bra'are", "Bra'ax", "Bra'en", "Bra'hos", "Bra'jash", "Bra'ko", "Bra'kran", "Bra'la", "Bra'len", "Bra'mor", "Bra'tin", "Bra'un", "Bra'vash",
            "Bra'wer", "Bra'xo", "Braarn", "Braax", "Braen", "Braer", "Braerra", "Braes", "Braeth", "Brairn", "Brairr", "Brao", "Braom", "Braon", "Braor",
            "Braoth", "Brau", "Braun", "Brauth", "Braux",
            "Bun'bin", "Bun'dis", "Bun'en", "Bun'erk", "Bun'fa", "Bun'ga", "Bun'hos", "Bun'len", "Bun'min", "Bun'nera", "Bun'os", "Bun'osh", "Bun'par",
            "Bun'pin", "Bun'pras", "Bun'un", "Bun'us", "Bun'vash", "Bun'wra", "Bunah", "Bunarn", "Buneh", "Bunen", "Bunesh", "Bunirr", "Bunith", "Buno", "Bunur",
            "Dia'ath", "Dia'bash", "Dia'dras", "Dia'fel", "Dia'ga", "Dia'gri", "Dia'ha", "Dia'jash", "Dia'jin", "Dia'jor", "Dia'kran", "Dia'me", "Dia'nesh",
            "Dia'os", "Dia'par", "Dia'pin", "Dia'rax", "Dia'us", "Dia'werd", "Diaan", "Diaen", "Diaes", "Diaina", "Diaish", "Diao", "Diau", "Diaur",
            "Dor'bur", "Dor'dis", "Dor'en", "Dor'ga", "Dor'ko", "Dor'len", "Dor'ra", "Dor'rax", "Dor'ter", "Dor'tin", "Dor'ur", "Dor'vax", "Dor'wra", "Dor'xan",
            "Dorah", "Dorash", "Dorer", "Dores", "Dorirr", "Doro", "Dorom", "Doroth", "Doru", "Dorurn", "Doruth", "Dorux",
            "Dra'are", "Dra'ath", "Dra'dax", "Dra'elo", "Dra'erk", "Dra'fa", "Dra'ga", "Dra'ha", "Dra'hin", "Dra'jash", "Dra'me", "Dra'mor","Dra'nera", 
            "Dra'par", "Dra'pin", "Dra'pras", "Dra'rak", "Dra'sha", "Dra'taga", "Dra'vash", "Dra'vax", "Dra'werd", "Draah", "Draal", "Draara", "Draer",
            "Draes", "Drairn", "Drairr", "Draish", "Drao", "Draot", "Draun",
            "Fio'are", "Fio'bur", "Fio'dis", "Fio'fin", "Fio'gri", "Fio'jash", "Fio'jin", "Fio'kir", "Fio'ko", "Fio'mor", "Fio'na", "Fio'nera", "Fio'or", "Fio'pras", 
            "Fio'ra", "Fio'rak", "Fio'som", "Fio'vash", "Fio'wer", "Fio'yr","Fioax", "Fioel", "Fioesh", "Fioina", "Fioir", "Fioo", "Fioom", "Fioot", "Fiooth", "Fiou", "Fioux",
            "Fir'are", "Fir'ath", "Fir'bur", "Fir'dax", "Fir'elo", "Fir'gri", "Fir'jash", "Fir'jin", "Fir'kran", "Fir'len", "Fir'me", "Fir'min", "Fir'or", "Fir'os", 
            "Fir'osh", "Fir'par", "Fir'pras", "Fir'shash", "Fir'tin", "Fir'un", "Fir'vash", "Fir'wra", "Firaln", "Firan", "Firash", "Fireh", "Firen", "Fireth", 
            "Firirn", "Firon", "Firug", "Firurn", "Firux",
            "Fral'are", "Fral'bash", "Fral'bur", "Fral'dax", "Fral'fa", "Fral'fin", "Fral'gos", "Fral'hos", "Fral'kir", "Fral'ko", "Fral'las", "Fral'me", 
            "Fral'osh", "Fral'ra", "Fral'shash", "Fral'tin","Fral'vax", "Fral'wer", "Fral'werd", "Fral'wra", "Fral'xan", "Fral'xo", "Fralaln", "Fralan", "Fralara",
            "Fralax", "Fraleh", "Fralerra", "Frales", "Fralesh", "Fralix", "Fraloh", "Fralur", "Fralurn",
            "Gir'bur", "Gir'erk", "Gir'fel", "Gir'fin", "Gir'gri", "Gir'ha", "Gir'kir", "Gir'kran", "Gir'len", "Gir'me", "Gir'mor", "Gir'par", "Gir'pin", 
            "Gir'pras", "Gir'rak", "Gir'rax", "Gir'shash", "Gir'vash", "Gir'vren", "Giral", "Giraln", "Girara", "Girax", "Girel", "Girerra", "Girirr", 
            "Giron", "Girun", "Giruth","Girux",
            "Gra'bur", "Gra'dis", "Gra'elo", "Gra'fel", "Gra'gri", "Gra'ha", "Gra'hos", "Gra'jin", "Gra'mor", "Gra'na", "Gra'par", "Gra'pin", "Gra'us", 
            "Gra'werd", "Gra'wra", "Gra'xan", "Gra'xo", "Gra'yr", "Graah", "Graan", "Graes", "Graesh", "Graira", "Graix", "Grao", 
            "Gras'ax", "Gras'bash", "Gras'bin", "Gras'dax", "Gras'erk", "Gras'fa", "Gras'gos", "Gras'gri", "Gras'hos", "Gras'jash", "Gras'la", "Gras'las",
            "Gras'min", "Gras'nesh", "Gras'pin", "Gras'ra", "Gras'shash", "Gras'un", "Gras'xil","Grasah", "Grasal", "Grasarn", "Graser", "Graserra", "Grases",
            "Graseth", "Grasina", "Grasira", "Grasirn", "Grasish", "Grasix", "Grasol", "Grason", "Grasot", "Grasux","Graug",
            "Har'ath", "Har'bin", "Har'dis", "Har'dras", "Har'elo", "Har'erk", "Har'fin", "Har'gri", "Har'jor", "Har'kir", "Har'ko", "Har'len", "Har'min", 
            "Har'mor","Har'ra", "Har'rak", "Har'sha", "Har'som", "Har'ur", "Har'werd", "Har'yr", "Harara", "Hareh", "Harel", "Haresh", "Hareth", "Harira", 
            "Harix", "Haroh", "Harom", "Harot", "Harug", "Harun", "Harurn", "Harus",
            "Hia'bur", "Hia'dis", "Hia'fin", "Hia'jor", "Hia'la", "Hia'me", "Hia'na", "Hia'par", "Hia'ra", "Hia'shash", "Hia'un", "Hia'vash", "Hia'vax",
            "Hia'wra", "Hiaah", "Hiaeh", "Hiael", "Hiaen", "Hiaer", "Hiaes", "Hiaira", "Hiairr", "Hiaish", "Hiaor", "Hiaoth", "Hiaug", "Hiaun", "Hiaus",
            "Hova'are", "Hova'ax", "Hova'dras", "Hova'ga", "Hova'gos", "Hova'hin", "Hova'jin", "Hova'kir", "Hova'ko", "Hova'kran", "Hova'la", "Hova'na",
            "Hova'nera", "Hova'os", "Hova'par", "Hova'pras", "Hova'rak", "Hova'tin", "Hova'us", "Hova'vax", "Hova'vren", "Hova'xo","Hova'yr", "Hovaan", 
            "Hovaash", "Hovaerra", "Hovaes", "Hovaeth", "Hovaina", "Hovair", "Hovairn", "Hovairr", "Hovaith", "Hovaix", "Hovaoh", "Hovaor", "Hovau",
            "Hovaurn", "Hovaus",
            "Inio'gos", "Inio'hos", "Inio'ko", "Inio'la", "Inio'mor", "Inio'na", "Inio'or", "Inio'os", "Inio'par", "Inio'pin", "Inio'rax", "Inio'taga",
            "Inio'us", "Inio'vash", "Inio'vren", "Inio'wra", "Inio'xan", "Inioal", "Inioaln", "Inioarn", "Inioeh", "Inioel", "Inioes", "Inioeth", "Inioirn",
            "Inioish", "Inioom", "Inioor", "Inioug", "Iniour", "Iniourn", "Iniouth",
            "Ir'ax", "Ir'bash", "Ir'bur", "Ir'elo", "Ir'erk", "Ir'gos", "Ir'ha", "Ir'ko", "Ir'kran", "Ir'la", "Ir'las", "Ir'me", "Ir'nesh", "Ir'osh",
            "Ir'pras", "Ir'ter", "Ir'un", "Ir'wer", "Ir'xil", "Ir'xo", 
            "Irah'bin", "Irah'bur", "Irah'dis", "Irah'dras", "Irah'fel", "Irah'fin", "Irah'gos", "Irah'hin", "Irah'hos", "Irah'jash", "Irah'kran", "Irah'len",
            "Irah'na", "Irah'or", "Irah'os", "Irah'pin", "Irah'pras", "Irah'rax", "Irah'som", "Irah'ter", "Irah'tin", "Irah'wra", "Irah'xan", "Irah'xil", 
            "Irah'xo", "Irah'yr","Iraheh", "Irahel", "Iraheth", "Irahira", "Irahirn", "Irahish", "Irahith", "Iraho", "Irahom", "Irahurn", "Irahux", 
            "Iral", "Irel", "Irer", "Irira", "Irix", "Iro", "Irol", "Irus", "Iruth", "Irux",
            "Jax'ax", "Jax'bash", "Jax'bin", "Jax'dis", "Jax'fin", "Jax'hin", "Jax'jor", "Jax'kir", "Jax'kran", "Jax'mor", "Jax'na", "Jax'os", "Jax'par",
            "Jax'sha", "Jax'vash", "Jax'xan", "Jax'xo", "Jaxaln", "Jaxer", "Jaxes", "Jaxir", "Jaxirr", "Jaxith", "Jaxo", "Jaxur", "Jaxus",
            "Jila'ax", "Jila'bash", "Jila'en", "Jila'erk", "Jila'fa", "Jila'ha", "Jila'jash", "Jila'ko", "Jila'las", "Jila'me", "Jila'min", "Jila'nesh",
            "Jila'os", "Jila'osh", "Jila'pras", "Jila'ra", "Jila'sha", "Jila'ter", "Jila'tin", "Jila'vax", "Jila'vren","Jilaeh", "Jilaerra", "Jilaish",
            "Jilaith", "Jilao", "Jilaol", "Jilaoth", "Jilaug", "Jilaus", "Jilaux",
            "Jol'are", "Jol'ath", "Jol'bash", "Jol'bin", "Jol'bur", "Jol'dax", "Jol'dras", "Jol'elo", "Jol'fel", "Jol'las", "Jol'mor", "Jol'nera", "Jol'ter",
            "Jol'un", "Jol'us", "Jol'vren", "Jol'wer", "Jol'wra", "Jolah", "Jolaln", "Joleh", "Joler", "Jolirr", "Jolith", "Jolu", "Jolug", "Jolur", "Jolux",
            "Kes'are", "Kes'ax", "Kes'bur", "Kes'dis", "Kes'dras", "Kes'fel", "Kes'gri", "Kes'jin", "Kes'jor", "Kes'kir", "Kes'ko", "Kes'la", "Kes'min",
            "Kes'nesh", "Kes'par", "Kes'pin", "Kes'sha", "Kes'us", "Kes'vash", "Kes'wer", "Kes'werd", "Kes'wra", "Kes'xan", "Kes'xil", "Kes'xo", "Kesaln", 
            "Kesara", "Kesax", "Keserra", "Keses", "Kesesh", "Kesirn", "Kesish", "Kesith", "Kesor", "Kesus",
            "Ko'are", "Ko'bin", "Ko'dis", "Ko'erk", "Ko'ga", "Ko'gos", "Ko'hin", "Ko'jin", "Ko'jor", "Ko'las", "Ko'len", "Ko'min", "Ko'mor", "Ko'os", "Ko'pras",
            "Ko'som", "Ko'un", "Ko'us", "Ko'vren", "Ko'wra", "Ko'xo", "Ko'yr","Koah", "Koara", "Koeh", "Koen", "Koerra", "Koes", "Koot", "Kooth", "Kou", "Koug",
            "Krin'dis", "Krin'fin", "Krin'ga", "Krin'gos", "Krin'gri", "Krin'ha", "Krin'hos", "Krin'jash", "Krin'jin", "Krin'jor", "Krin'len", "Krin'min",
            "Krin'os", "Krin'osh", "Krin'par", "Krin'rax", "Krin'sha", "Krin'taga", "Krin'ter", "Krin'un", "Krin'ur", "Krin'vash", "Krin'werd", "Krin'wra",
            "Krin'xo", "Krinara", "Krinen", "Krines", "Krinirr", "Krinor", "Krinu", "Krinug", "Krinun", "Krinur", "Krinux", 
            "Man'are", "Man'ath", "Man'ax", "Man'dis", "Man'elo", "Man'fa", "Man'ga", "Man'hos", "Man'kran", "Man'nera", "Man'pin", "Man'tin","Man'ur",
            "Man'vren", "Man'werd", "Man'xil", "Man'yr","Manara", "Manax", "Manish", "Mano", "Manol", "Manoth", "Manun", "Manurn", "Manuth",
            "Mira'ath", "Mira'bash", "Mira'bur", "Mira'dax", "Mira'en", "Mira'jash", "Mira'jin", "Mira'ko", "Mira'kran", "Mira'las", "Mira'min",
            "Mira'nera", "Mira'os", "Mira'osh", "Mira'par", "Mira'pras", "Mira'ra", "Mira'rak", "Mira'rax", "Mira'ter", "Mira'tin", "Mira'wra", "Mira'yr", 
            "Miraal", "Miraara", "Miraesh", "Miraish", "Miraith", "Miraix", "Miraoh", "Miraom", "Miraug", "Miraun", "Miraurn", 
            "Mon'ath", "Mon'bash", "Mon'dax", "Mon'dras", "Mon'fa", "Mon'fin", "Mon'jash", "Mon'kir", "Mon'me", "Mon'pin", "Mon'rax", "Mon'shash",
            "Mon'taga", "Mon'tin", "Mon'vren", "Mon'xil", "Mon'yr", "Monah", "Monarn", "Monash","Monerra", "Monesh", "Moneth", "Monirr", "Monish", "Monix",
            "Monol", "Monom", "Monug",
            "Nar'are", "Nar'ath", "Nar'bin", "Nar'dax", "Nar'dis", "Nar'fin", "Nar'jor", "Nar'la", "Nar'me", "Nar'mor", "Nar'osh", "Nar'rak", "Nar'sha", 
            "Nar'shash", "Nar'ter", "Nar'ur", "Narah", "Naran", "Narash", "Narel", "Naresh", "Narira", "Narirn", "Narirr", "Narix", "Naroth", "Naru", "Narun", 
            "Narus", 
            "Nase'ax", "Nase'hos", "Nase'kir", "Nase'la", "Nase'me", "Nase'sha", "Nase'shash", "Nase'taga", "Nase'ter",
            "Nase'tin", "Nase'us", "Nase'vash", "Nase'vax", "Nase'werd", "Nase'wra", "Nase'xil", "Nase'yr", "Naseal",
            "Nasean", "Naseax", "Naseel", "Naseer", "Naseina", "Naseirr", "Naseo", "Naseol", "Naseom", "Naseor", "Naseug", "Naseuth",
            "Nori'ax", "Nori'bur", "Nori'dis", "Nori'erk", "Nori'fel", "Nori'gos", "Nori'jash", "Nori'kran", "Nori'min", "Nori'nera", "Nori'or", "Nori'rak", "Nori'rax",
            "Nori'shash", "Nori'un", "Nori'ur", "Nori'vash", "Nori'vax", "Nori'vren", "Nori'wra", "Nori'xil",
            "Noriara", "Noriesh", "Noriina", "Noriirr", "Norioh", "Noriol", "Noriun", "Noriur", "Noriurn", 
            "Ora'ath", "Ora'elo", "Ora'hin", "Ora'hos", "Ora'jor", "Ora'ko", "Ora'len", "Ora'me", "Ora'na", "Ora'nera", "Ora'os", "Ora'pin", "Ora'rax", "Ora'sha", 
            "Ora'som", "Ora'ter", "Ora'tin", "Ora'vren", "Ora'xil","Ora'xo", "Oraaln", "Oraax", "Oraerra", "Oraesh", "Oraeth", "Oraina", "Orair",
            "Oraish", "Oraix", "Orao", "Oraom", "Oraon", "Oraot", "Oraoth", "Orau", "Oraur", "Oraurn",
            "Orna'bin", "Orna'bur", "Orna'dras", "Orna'elo", "Orna'en", "Orna'fa", "Orna'gri", "Orna'ha", "Orna'hos", "Orna'jor", "Orna'ko", "Orna'kran",
            "Orna'len", "Orna'me", "Orna'min", "Orna'mor", "Orna'ra", "Orna'rax", "Orna'taga", "Orna'ter", "Orna'un", "Orna'vax", "Orna'vren", "Orna'wer",
            "Orna'werd", "Orna'wra", "Ornaara", "Ornaen", "Ornaesh", "Ornaira", "Ornaish", "Ornaix", "Ornaon", "Ornaor", "Ornaot", "Ornaug",
            "Oxa'are", "Oxa'bin", "Oxa'dax", "Oxa'erk", "Oxa'fel", "Oxa'ga", "Oxa'mor", "Oxa'na", "Oxa'ra", "Oxa'shash", "Oxa'ter", "Oxa'us", "Oxa'vash",
            "Oxa'vren", "Oxa'wra", "Oxa'xan", "Oxa'xil", "Oxaeh", "Oxaer", "Oxaira", "Oxaol", "Oxaor", "Oxaug", "Oxaun", "Oxaux",
            "Pax'bash", "Pax'fel", "Pax'ga", "Pax'hos", "Pax'kir", "Pax'os", "Pax'osh","Pax'som", "Pax'taga", "Pax'ter", "Pax'vax", "Pax'xo", "Pax'yr", "Paxen",
            "Paxes", "Paxirr", "Paxix", "Paxor", "Paxu", "Paxur", "Paxurn", "Paxux",
            "Pira'ath", "Pira'ax", "Pira'bin", "Pira'elo", "Pira'fin", "Pira'gos", "Pira'gri", "Pira'jash", "Pira'jin", "Pira'kir", "Pira'ko","Pira'me",
            "Pira'na", "Pira'nesh", "Pira'rak", "Pira'som", "Pira'taga", "Pira'ter", "Pira'un", "Pira'ur", "Pira'us", "Pira'vax", "Pira'xo", "Piraash",
            "Piraeh", "Piraen", "Pirair","Pirao", "Piraug", "Piraun", "Piraur",
            "Prin'bin", "Prin'bur", "Prin'dax", "Prin'dras", "Prin'en", "Prin'fel", "Prin'fin", "Prin'gos", "Prin'gri", "Prin'kir", "Prin'na", "Prin'or",
            "Prin'os", "Prin'par", "Prin'som", "Prin'vren", "Prin'xo", "Prinal", "Prinash", "Prineh", "Prinirn", "Prinith", "Prinol", "Prinon",
            "Prinor", "Prinot", "Prinun", "Prinus","Prinux",            
            "Resh'bin", "Resh'dax", "Resh'dras", "Resh'na", "Resh'par", "Resh'pin", "Resh'pras", "Resh'ra", "Resh'rax", "Resh'shash", "Resh'taga", "Resh'us",
            "Resh'wer", "Resh'werd", "Resh'wra", "Reshal", "Resher", "Reshira", "Reshix", "Resho", "Reshol", "Reshot", "Reshu",
            "Ria'bash", "Ria'dras", "Ria'fa", "Ria'ga", "Ria'gos", "Ria'gri", "Ria'ha", "Ria'hos", "Ria'kir", "Ria'la", "Ria'mor", "Ria'nera", "Ria'nesh",
            "Ria'ra", "Ria'rak", "Ria'ter", "Ria'us", "Ria'vash", "Ria'vax", "Ria'wer", "Ria'wra", "Ria'xan", "Ria'yr", "Riaah", "Riael", "Riaen",
            "Riaerra", "Riaina", "Riaira", "Riaish", "Riaix", "Riaor", "Riaoth", "Riau", "Riaug", "Riaur",
            "Ril'are", "Ril'ath","Ril'bur", "Ril'dras", "Ril'elo", "Ril'fin", "Ril'ga", "Ril'gri", "Ril'hin", "Ril'jor", "Ril'kran", "Ril'len", "Ril'rax",
            "Ril'sha", "Ril'ter", "Ril'un", "Ril'us", "Ril'vash", "Ril'vax", "Ril'xan", "Ril'xo", "Rileh", "Riler", "Rilesh", "Rilish", "Rilix", "Rilo",
            "Riloh", "Rilurn", "Rilus", "Rilux",
            "Shase'ath", "Shase'ax", "Shase'bur", "Shase'gos", "Shase'hin", "Shase'hos", "Shase'jor", "Shase'kir", "Shase'mor", "Shase'na", "Shase'rax", 
            "Shase'shash", "Shase'som", "Shase'un", "Shase'ur", "Shase'vren", "Shase'werd", "Shase'xan", "Shase'yr","Shasealn","Shaseax","Shaseeh",
            "Shaseira","Shaseirn","Shaseon", "Shaseux",
            "Shi'bur", "Shi'dax", "Shi'en", "Shi'fel", "Shi'ga", "Shi'gos", "Shi'hos", "Shi'kran", "Shi'las", "Shi'nesh", 
            "Shi'os", "Shi'pin", "Shi'ra", "Shi'sha", "Shi'shash", "Shi'som", "Shi'ter", "Shi'vash", "Shi'vren", "Shial",
            "Shiara", "Shiarn", "Shien", "Shierra", "Shiina", "Shiirn", "Shiirr", "Shiol", "Shior", "Shiun",
            "Sio'dax", "Sio'dis", "Sio'fel", "Sio'fin", "Sio'gri", "Sio'hin", "Sio'hos", "Sio'jor", "Sio'kir", "Sio'me", "Sio'min",
            "Sio'mor", "Sio'pras", "Sio'shash", "Sio'som", "Sio'tin", "Sio'vash", "Sio'vax", "Sio'vren", "Sio'xo", 
            "Sioan", "Sioash", "Sioer", "Sioom", "Siou", "Sioug", "Sioun", "Siourn", "Sious",
            "Tor'ath", "Tor'ax", "Tor'bin", "Tor'dras", "Tor'fin", "Tor'hin", "Tor'hos", "Tor'jash", "Tor'jin",
            "Tor'jor", "Tor'kir", "Tor'min", "Tor'nera", "Tor'or", "Tor'os", "Tor'osh", "Tor'pin", "Tor'rak", "Tor'ter",
            "Tor'wer", "Tor'werd", "Tor'xan", "Tor'xil", "Tor'yr","Toran","Torarn", "Toreh", "Torel", "Torer", "Toresh", "Torira", "Torirn", "Torith", "Toror", 
            "Torug", "Torux",
            "Tsu'ath", "Tsu'erk", "Tsu'fin", "Tsu'ga", "Tsu'gri", "Tsu'hos", "Tsu'jor", "Tsu'la", "Tsu'me", "Tsu'mor", "Tsu'nera", "Tsu'nesh",
            "Tsu'os", "Tsu'par", "Tsu'shash", "Tsu'ter", "Tsu'tin", "Tsu'un", "Tsu'ur", "Tsu'vax", "Tsu'werd",
            "Tsu'xan","Tsua'are", "Tsua'bash", "Tsua'elo", "Tsua'erk", "Tsua'fa", "Tsua'ga", "Tsua'ha", "Tsua'jin", "Tsua'jor", "Tsua'ko", "Tsua'kran",
            "Tsua'las", "Tsua'min", "Tsua'or", "Tsua'os", "Tsua'osh", "Tsua'rax", "Tsua'tin", "Tsua'un", "Tsua'xo", "Tsuaeh",
            "Tsuaes", "Tsuaesh", "Tsuah", "Tsuaina", "Tsuaish", "Tsuaix", "Tsual", "Tsualn", "Tsuao", "Tsuaom", "Tsuauth", "Tsuaux",
            "Tsueh", "Tsuel", "Tsuo", "Tsuom", "Tsuug", "Tsuuth", "Tsuux", 
            "Var'ath", "Var'ax", "Var'dis", "Var'gos", "Var'ha", "Var'kir","Var'ko", "Var'las", "Var'me", "Var'min", "Var'nesh",
            "Var'osh", "Var'pras", "Var'ra", "Var'taga", "Var'us", "Var'vren", "Var'wer", "Var'xan", "Var'xil", "Var'yr","Varan", "Varara", "Vareh",
            "Varel", "Varina", "Varirr", "Varish", "Varo", "Varoh", "Varun", "Varur",
            "Vra'ath", "Vra'ax", "Vra'bash", "Vra'dras", "Vra'en", "Vra'gri", "Vra'jin", "Vra'ko","Vra'kran", "Vra'la", "Vra'min", "Vra'os",
            "Vra'par", "Vra'rax", "Vra'un", "Vra'xil", "Vra'xo","Vraal", "Vraarn", "Vrael","Vraes", "Vrair", "Vrairn", "Vraish", "Vraix", 
            "Vraol", "Vraom", "Vraor", "Vrau", "Vraug", "Vraun",
            "Vura'ath", "Vura'ax", "Vura'erk", "Vura'fa", "Vura'fin", "Vura'ha", "Vura'kran", "Vura'na", "Vura'nera", "Vura'osh", "Vura'par", 
            "Vura'pin", "Vura'un", "Vura'ur", "Vura'us", "Vura'vash", "Vura'vax", "Vura'xo", "Vura'yr", "Vuraan","Vuraara", "Vuraesh", "Vuraeth", "Vuraina",
            "Vuraira", "Vurairn", "Vuraish", "Vuraix", "Vurau", "Vuraug", "Vuraur", "Vuraus", 
            "Wran'ax", "Wran'dis", "Wran'elo", "Wran'fa", "Wran'fin", "Wran'gos","Wran'la", "Wran'las", "Wran'min", "Wran'nera", "Wran'pras", "Wran'ra", "Wran'rak",
            "Wran'sha", "Wran'shash", "Wran'vren", "Wran'wer", "Wranara", "Wranarn", "Wranesh", "Wranir", "Wranot", "Wranu", "Wranug", "Wranus", 
            "Wranuth", "Wranux",
            "Wua'are", "Wua'ax", "Wua'dax", "Wua'gri", "Wua'jash", "Wua'jor", "Wua'ko", "Wua'kran", "Wua'osh", "Wua'pras", "Wua'un", "Wua'us", "Wua'wra",
            "Wua'xan","Wua'xo","Wuaal","Wuaan","Wuaara","Wuaarn",
            "Wuaesh","Wuair","Wuairr","Wuaish","Wuaon","Wuaor",
            "Wuaoth","Wuaun","Wuaurn","Wuaux",
            "Wura'ax","Wura'bin","Wura'bur","Wura'ga","Wura'gri",
            "Wura'hin","Wura'jin","Wura'la","Wura'las","Wura'me",
            "Wura'nera","Wura'nesh","Wura'os","Wura'pin","Wura'rax","Wura'sha","Wura'us","Wura'vax","Wura'xil","Wura'yr",
            "Wuraah","Wuraaln","Wuraan","Wuraax","Wuraeh","Wuraen","Wuraesh","Wuraina","Wuraith","Wuraix","Wuraoh",
            "Wuraol","Wuraot","Wuraoth","Wuraur","Wuraux",
            "Xira'bur","Xira'dras","Xira'en","Xira'fa","Xira'ga","Xira'hos","Xira'jin","Xira'kir","Xira'kran","Xira'me",
            "Xira'min","Xira'nesh","Xira'os","Xira'ra","Xira'sha","Xira'ter","Xira'vren","Xira'wra","Xira'xan",
            "Xiraash","Xiraeh","Xiraen","Xiraer","Xiraerra","Xiraes","Xirairr","Xiraix","Xiraol","Xiraom",
            "Xiraon","Xiraor","Xiraun",
            "Xo'ax","Xo'bin","Xo'dras","Xo'en","Xo'fa","Xo'gos","Xo'ha","Xo'ko","Xo'la","Xo'las","Xo'len","Xo'min",
            "Xo'or","Xo'pin","Xo'ra","Xo'rak","Xo'sha","Xo'som","Xo'taga","Xo'tin","Xo'un","Xo'vash","Xo'vax","Xo'wer",
            "Xoaln","Xoarn","Xoeh","Xoira","Xoish","Xoith","Xoo","Xoom",
            "Xral'bur","Xral'dax","Xral'dras","Xral'en","Xral'gri","Xral'ha","Xral'ko","Xral'or","Xral'shash","Xral'som","Xral'taga",
            "Xral'tin","Xral'werd","Xral'xan","Xral'yr","Xralah","Xralara","Xralarn","Xralel","Xralesh","Xralir","Xralix","Xralo","Xralom",
            "Xralug","Xralun","Xralurn","Xralus","Xraluth","Xralux",
            
        };
    
    /**
     * Sept table with 28 entries. Only getFullName reads it, and it places the entry after the
     * single space in the first Name argument. Entries are used verbatim, with no case or
     * apostrophe normalization in this class. Mixed forms such as "Es'Tau", "Velk'Han" and the
     * two-apostrophe "Ksi'm'yen" therefore appear in the output exactly as written here.
     */
    private static final String[] Septs = new String[]
        {
            "Au'taal", "Bor'kan", "Bork'an", "D'yanoi", "Dal'yth", "Elsy'eir", "Es'Tau", "Fal'shia", "Fi'rios", "Ho'sarn", "Ka'mais", "Ke'lshan", 
            "Ksi'm'yen", "Me'lek", "Mu'gulath", "N'dras", "Pech", "Sa'cea", "Sha'draig", "T'au", "T'olku", "T'ros", "Tash'var", "Tau'n", "Vash'ya", 
            "Velk'Han", "Vespid", "Vior'la"
        };
    
    /**
     * Caste prefixes, one of which starts every full name. getFullName compares the drawn value to
     * the literal "Shas" with exact, case-sensitive equals. If this entry is renamed without
     * changing that literal, Shas names would quietly fall back to the ordinary rank table and
     * could never receive "'Saal".
     */
    private static final String[] Castes = new String[]
        {
            "Shas", "Kor", "Por", "Fio", "Aun"
        };
    
    /**
     * Rank suffixes for every caste except Shas. They are concatenated directly onto the caste
     * with no separator, so each entry must carry its own leading apostrophe; for example, "Kor" +
     * "'Vre" gives "Kor'Vre". The trailing comma adds no sixth element, so the table holds exactly
     * five suffixes.
     */
    private static final String[] Ranks = new String[]
        {
            "'La", "'Ui", "'Vre", "'El", "'O",
        };
    
    /**
     * Rank suffixes for the Shas caste only. It repeats the five entries of Ranks in the same
     * order and appends "'Saal". Because no other caste reads this array, "'Saal" can only ever
     * follow "Shas". If a shared suffix is added or changed in Ranks, the change has to be
     * mirrored here for Shas names to stay consistent.
     */
    private static final String[] RanksShas = new String[]
        {
            "'La", "'Ui", "'Vre", "'El", "'O", "'Saal"
        };
    
    /**
     * Returns a Name built from a single personal-name draw plus the shared info text. All other
     * constructor arguments are null. context must not be null, because its resources are
     * dereferenced unconditionally to load the info string.
     */
    public static Name getShortName(Context context)
    {
        // The first argument is one entry from Names, and the second and third arguments are left
        // null. This differs from getFullName, which fills them with a second name and a single
        // space. The value 50 is interpreted inside getRandom, and the same value is passed for
        // the personal-name draw in getFullName. The seventh argument resolves
        // R.string.tau_names_info at call time, so it follows the resource configuration of the
        // given Context.
        return new Name(getRandom(Names, 50), null, null, null, 
                null, null, context.getResources().getString(R.string.tau_names_info), null);
    }
    
    
    /**
     * Returns a Name whose first argument is a titled name of the form caste, rank, space, sept,
     * and whose second argument is an independently drawn personal name. It needs a non-null
     * Context for the same resource lookup as getShortName.
     */
    public static Name getFullName(Context context)
    {
        // The caste is drawn first because its value decides which rank table the next line reads
        // from.
        String caste = getRandom(Castes, 4);
        
        // Picks the rank table by caste. For "Shas" the draw comes from RanksShas, so "Shas" +
        // "'Saal" can give "Shas'Saal". For any other caste, for example "Aun", the draw comes
        // from Ranks, giving something like "Aun'El". The same second argument, 4, is passed for
        // both tables, even though they hold different numbers of entries, and its effect is
        // decided by getRandom.
        String rank = caste.equals("Shas") ? getRandom(RanksShas, 4) : getRandom(Ranks, 4);
        // The sept draw does not depend on the caste or rank, so any caste can be paired with any
        // of the 28 septs.
        String sept = getRandom(Septs, 10);
        // Assembles the first argument as caste + rank + " " + sept. For example, "Shas" + "'Saal"
        // + " " + "Vior'la" yields "Shas'Saal Vior'la", and "Por" + "'O" + " " + "Dal'yth" yields
        // "Por'O Dal'yth". Java evaluates constructor arguments left to right, so the
        // personal-name draw from Names runs after the caste, rank and sept draws. The third
        // argument is a one-space string rather than null, unlike in getShortName. The info text
        // is the same resource used for short names.
        return new Name(caste + rank + " " + sept, getRandom(Names, 50), " ", null, 
                null, null, context.getResources().getString(R.string.tau_names_info), null);
    }
}
