/*
 * Two parallel 29-entry tables indexed by the list selection xxj: judul holds the titles that
 * ListCanvas wraps and centers, and initj holds the short labels of the number boxes. Each title
 * ends in two spaces, which TextWrapper.wrap needs in order to keep its last word.
 */
package book.islami;

public class Titles {

	public String[] judul={
"Muqaddimah  ",
"Keutamaan Bulan Ramadhan  ",
"Keutamaan puasa  ",
"Kekhususan dan keistimewaan Bulan Ramadhan  ",
"Hukum-Hukum yang bekaitan dengan puasa Ramadhan  ",
"Qiyam Ramadhan  ",
"Membaca Al Qur'an di bulan Ramadhan dan lainnya  ",
"Sedekah di bulan Ramadhan  ",
"Tafsiran ayat-ayat tentang puasa  ",
"Pelajaran dari ayat-ayat tentang puasa  ",
"Berpuasa tapi meninggalkan shalat  ",
"Puasa yang sempurna  ",
"Puasa yang disyari'atkan  ",
"Sebab-sebab ampunan di bulan Ramadhan  ",
"Tentang sepuluh hari di akhir bulan Ramadhan  ",
"Umrah di bulan Ramadhan  ",
"Lailatul Qadar  ",
"Taubat dan Istighfar  ",
"Syarat-syarat taubat  ",
"Berpisah dengan Ramadhan  ",
"Peringatan  ",
"Fatwa-fatwa penting  ",
"Do'a yang sangat bermanfaat dan dibutuhkan  ",
"Zakat fitrah  ",
"Hari raya  ",
"Petunjuk Nabi shalallahu 'alaihi wasallam tentang hari raya  ",
"Keutamaan puasa enam hari di bulan Syawal  ",
"Penutup  ",
"Perihal  "
};
	/**
	 * Same order as judul, one label per title.
	 */
	public String[] initj = {
	"*","1","2","3","4","5","6","7","8","9","10",
	"11","12","13","14","15","16","17","18","19","20",
	"21","22","23","24","25","26","@","HAL" };
	
}
