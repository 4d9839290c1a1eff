package ban.main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

//Classe per la scrittura del dato di tipo NONCE
public final class NonceWriter {
	private Random random;

    public final byte[] randomIntBytes() throws IOException {

		/******** RANDOM NONCE *********/

		random = new Random();

        int min = 123456;
        int max = 999999;
        // The unsigned shift clears the sign bit so the remainder is never negative. The result
        // lies in 123456..999999 inclusive: 876544 possible values, and a remainder of 0 gives
        // 123456.
        int nonce = (random.nextInt() >>> 1) % (max + 1 - min) + min;
		 
		 byte[] data = null;
         ByteArrayOutputStream baos = null;
         DataOutputStream out = null;
         try {
             /* Converte nonce in un array di byte */
             baos = new ByteArrayOutputStream();
             out = new DataOutputStream(baos);
             // writeInt always emits 4 bytes, most significant first, so the array has length 4.
             out.writeInt(nonce);
             data = baos.toByteArray();
         } finally {
             if (out != null) {
                 out.close();
             }
             if (baos != null) {
                 baos.close();
             }
         }
         /* Restituisce la rappresentazione dell'array di byte */
         return data;
    }
       /*********** BLOCCO NONCE NULLO *************/
    public static byte[] zeroIntBytes() throws IOException {
 	   // Same 4-byte layout as randomIntBytes, holding the value 0.
 	   int nonce=0;
       byte[] data = null;
       ByteArrayOutputStream baos = null;
       DataOutputStream out = null;
       try {
           /* Converte ai un array di byte */
           baos = new ByteArrayOutputStream();
           out = new DataOutputStream(baos);
           out.writeInt(nonce);
           data = baos.toByteArray();
       } finally {
           if (out != null) {
               out.close();
           }
           if (baos != null) {
               baos.close();
           }
       }
       /* Restituisce la rappresentazione dell'array di byte */
       return data;
   }
}
