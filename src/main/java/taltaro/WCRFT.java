/*
 * Runs the WCRFT tagger as an external process and exchanges text with it through its standard
 * streams. With the static type at 0, each process call launches "wcrft", writes the text, closes
 * stdin, reads all output and then tears the process down. With type 1 a Python daemon is started
 * once in the constructor and each answer is read up to its first empty line. When a call yields
 * no output, stderr is read and thrown as an IOException.
 */
package taltaro;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class WCRFT {

	/**
	 * With type 0 the paths are only stored, so a bad model path shows up on the first process
	 * call rather than here.
	 */
	public WCRFT(String configPath, String modelPath) throws IOException {
		this.configPath = configPath;
		this.modelPath = modelPath;

		if (type > 0) {
			start_wcrft();
		}
	}

	public WCRFT(String configPath) {
	}

	public String process(String text) throws IOException {
		return wcrft_process(text);
	}

	/**
	 * Each resource is closed and then nulled, so later calls, such as the one from finalize, skip
	 * it; destroy ends the external process.
	 */
	public void Close() throws IOException {
		if (wcrft_stderr != null) {
			wcrft_stderr.close();
			wcrft_stderr = null;
		}
		if (wcrft_stdin != null) {
			wcrft_stdin.close();
			wcrft_stdin = null;
		}
		if (wcrft_stdout != null) {
			wcrft_stdout.close();
			wcrft_stdout = null;
		}
		if (wcrft_process != null) {
			wcrft_process.destroy();
			wcrft_process = null;
		}
	}

	@Override
	public void finalize() {
		try {
			Close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Zmienne globalne
	static int type = 0; // 0 - wcrft, 1 - tool
	private String configPath;
	private String modelPath;

	/**
	 * Runs one sample Polish passage through the tagger and prints the raw output between two
	 * status lines.
	 */
	public static void main(String[] args) throws IOException {
		String model = "/usr/local/lib/python2.7/dist-packages/wcrft-0.9.5-py2.7.egg/wcrft/model/model_nkjp10_wcrft_s2/";
		String config = "nkjp_s2.ini";

		WCRFT wcrft = new WCRFT(config, model);
		System.out.println("Uruchomiony");
		String test = "Panna Aleksandra wraz z krewn\u0105 sw\u0105 pann\u0105 Kulwiec\u00f3wn\u0105 siedzia\u0142y w po\u015brodku, a dziewcz\u0119ta po bokach na \u0142awach; wszystkie k\u0105dziel prz\u0119d\u0142y. Na pot\u0119\u017cnym kominie ze zwieszonym okapem pali\u0142y si\u0119 k\u0142ody sosnowe i karpy, to przygasaj\u0105c, to zn\u00f3w strzelaj\u0105c jasnym, wielkim p\u0142omieniem lub skrami, w miar\u0119 jak stoj\u0105cy wedle komina wyrostek przyrzuca\u0142 drobniejszych brze\u017aniak\u00f3w i \u0142uczywa. Gdy p\u0142omie\u0144 strzeli\u0142 ja\u015bniej, wida\u0107 by\u0142o ciemne drewniane \u015bciany ogromnej izby z nadzwyczaj niskim, belkowanym sufitem. U belek wisia\u0142y na niciach r\u00f3\u017cnokolorowe gwiazdki uczynione z op\u0142atk\u00f3w, kr\u0119c\u0105ce si\u0119 w cieple, a zza belek wygl\u0105da\u0142y motki lnu, zwieszaj\u0105ce si\u0119 na obie strony, jakby tureckie zdobyczne bu\u0144czuki. Ca\u0142y niemal pu\u0142ap by\u0142 nimi za\u0142o\u017cony. Po \u015bcianach ciemnych b\u0142yszcza\u0142y jakoby gwiazdy statki cynowe, wi\u0119ksze i mniejsze, stoj\u0105ce lub poopierane na d\u0142ugich p\u00f3\u0142kach d\u0119bowych.";
		String res = wcrft.process(test);
		System.out.println(res);
		wcrft.Close();
		System.out.println("Koniec");
	}

	private Process wcrft_process = null; // Zawiera stdin, stdout,
											// stderr wcrft - dostęp
											// do strumieni wcrft po
											// uruchomieniu process
	private ProcessBuilder wcrft_pb = null; // Jest używany do konfigu
											// procesu
	private BufferedReader wcrft_stderr;
	private BufferedReader wcrft_stdout;
	private BufferedWriter wcrft_stdin;
	/**
	 * Collects stderr lines appended without separators, so lines "a" and "b" become "ab".
	 */
	private String wcrft_error = "";

	/**
	 * readLine blocks until stderr reaches end of stream, so this returns only after the process
	 * closes it; each line is echoed to stdout before the collected text is thrown.
	 */
	private void get_errors() throws IOException {
		String line;
		while ((line = wcrft_stderr.readLine()) != null) {
			wcrft_error += line;
			System.out.println(line);
		}

		if (wcrft_error != "") {
			throw new IOException(wcrft_error);
		}
	}

	/**
	 * Mode 0 reads plain text from stdin ("-") and writes iob-chan output; mode 1 runs
	 * tooldaemon.py unbuffered. The stream readers use the platform default charset.
	 */
	private void start_wcrft() throws IOException {
		if (type == 0) {
			this.wcrft_pb = new ProcessBuilder("wcrft", configPath, "-d",
			modelPath, "-i", "txt", "-o", "iob-chan", "-C", "-");
			
		}
		if (type == 1) {
			this.wcrft_pb = new ProcessBuilder("python", "-u",
			"tooldaemon.py", modelPath);
		}

		wcrft_process = wcrft_pb.start();

		if (wcrft_process == null) {
			throw new IOException("Unable to run wcrft");
		}
		wcrft_stderr = new BufferedReader(new InputStreamReader(
				wcrft_process.getErrorStream()));
		wcrft_stdout = new BufferedReader(new InputStreamReader(
				wcrft_process.getInputStream()));
		wcrft_stdin = new BufferedWriter(new OutputStreamWriter(wcrft_process.getOutputStream()));
	}

	private String wcrft_process(String text) throws IOException {
		String result = "";

		if (type == 1) {
			text = text.replace("\n", "").replace("\r", "");
		}

		// Empty text returns "" before anything is written, so in mode 0 no process is started.
		if (text.equals("")) {
			return "";
		}
		if (type == 0) {
			start_wcrft();
		}
		wcrft_stdin.write(text + "\n" + "\n");
		wcrft_stdin.flush();
		wcrft_process.getOutputStream().flush();
	
		if (type == 0) {
			// Closing stdin ends wcrft's input so it can finish and close stdout, which ends the
			// read loop below.
			wcrft_stdin.close();
		}
		String line;
		// Type 0 reads to the end of stream, empty lines between sentences included. Type 1 stops
		// at the first empty line, which ends the daemon's answer.
		while ((line = wcrft_stdout.readLine()) != null
				&& (type == 0 || !line.equalsIgnoreCase(""))) {
			result += line + "\n";
		}

		
		try {
			// An empty result is treated as failure, so stderr is drained and its text thrown.
			if (result.equals("")) {
				get_errors();
			}
		} finally {
			if (type == 0) {
				// Mode 0 uses one process per text, so it is torn down here, after a failure too.
				Close();
			}
		}

		return result;

	}

}
