/*
 * Fills one shared command table for the Brasanex1 protocol. initProtocol first sets two
 * terminator strings and two table-wide delay values. It then writes one row for each index from 0
 * to 158, except 49 and 50. Each row is a command text plus its readTime, maxReplyLength and
 * commandMode, held in four parallel arrays, so one index selects the matching slot in all of
 * them. Because the table is a static field, later readers of UpsProt.Brasanex1 see whatever the
 * most recent call wrote, and a second call writes the same values again. Several texts occur at
 * more than one index with different settings, so a text alone does not identify a row.
 */
package monitor1;

/**
 * Holds the command table for the Brasanex1 protocol. Each entry is identified by its numeric index,
 * not by its command text, because several texts appear at more than one index with different
 * settings.
 */
public class UpsProt {
    
    /**
     * This table is static, so every UpsProt instance shares it. Each call to initProtocol
     * rewrites the same arrays in place, and there is never more than one Brasanex1 table.
     */
    public static Brasanex1Class Brasanex1 = new Brasanex1Class(); 
    
    /**
     * Every value is set by plain assignment, with no branches or checks. The method can throw
     * only if Brasanex1 or one of its arrays is null, or if an array has fewer than 159 elements,
     * since 158 is the highest index written. Nothing is cleared beforehand, so any slot not
     * assigned here keeps whatever value it held before the call.
     */
    void initProtocol() {
      // Both terminator fields get the same one-character value, a carriage return. They are
      // separate assignments, so a change meant to apply to both has to be made on both lines.
      Brasanex1.commandEnd= "\r";
      Brasanex1.upsEnd = "\r";
      // These two delay settings apply to the whole table rather than to a single index. readTime,
      // maxReplyLength and commandMode, by contrast, are set separately for each row below.
      Brasanex1.charDelay = 10; 
      Brasanex1.readDelay = 0;
      // Row 0 shows the pattern every row follows: command text, then readTime, then
      // maxReplyLength, then commandMode, all at the same index. When adding or editing a row,
      // write all four. If one is left out, that array keeps its earlier value at that index, and
      // the row ends up mixing new and old settings.
      Brasanex1.command[0] = "Q"; //prlBrasanex1
      // readTime is 2000 for rows 0 to 5. Across the whole table it takes only the values 300,
      // 400, 500, 600, 700, 1000, 2000, 3000 and 10000.
      Brasanex1.readTime[0] = 2000;
      // maxReplyLength ranges from 2, at row 23, up to 5000, at row 61. Every other row falls
      // between those two values.
      Brasanex1.maxReplyLength[0] = 64;
      // commandMode is only ever 0 or 1 in this table. It is 1 at indices 6, 8 to 14, 16, 17, 31
      // to 36 and 101, seventeen rows in all. Every other assigned row has 0.
      Brasanex1.commandMode[0] = 0;
      Brasanex1.command[1] = "Q1"; //prlBrasanex1
      Brasanex1.readTime[1] = 2000;
      Brasanex1.maxReplyLength[1] = 47;
      Brasanex1.commandMode[1] = 0;
      Brasanex1.command[2] = "Q4"; //prlBrasanex1
      Brasanex1.readTime[2] = 2000;
      Brasanex1.maxReplyLength[2] = 80;
      Brasanex1.commandMode[2] = 0;
      Brasanex1.command[3] = "QF"; //prlBrasanex1
      Brasanex1.readTime[3] = 2000;
      Brasanex1.maxReplyLength[3] = 64;
      Brasanex1.commandMode[3] = 0;
      Brasanex1.command[4] = "MD"; //prlBrasanex1
      Brasanex1.readTime[4] = 2000;
      Brasanex1.maxReplyLength[4] = 64;
      Brasanex1.commandMode[4] = 0;
      Brasanex1.command[5] = "QP"; //prlBrasanex1
      Brasanex1.readTime[5] = 2000;
      Brasanex1.maxReplyLength[5] = 30;
      Brasanex1.commandMode[5] = 0;
      // Row 6 has the longest text in the table, 18 characters. It is also one of the rows whose
      // text contains lowercase letters, and each of those rows (6 and 31 to 36) has commandMode
      // 1. Its readTime of 400 starts a run of shorter waits after the 2000 used in rows 0 to 5.
      Brasanex1.command[6] = "PSmGnLpHqExxxxDxxx"; //prlBrasanex1
      Brasanex1.readTime[6] = 400;
      Brasanex1.maxReplyLength[6] = 64;
      Brasanex1.commandMode[6] = 1;
      Brasanex1.command[7] = "PF"; //prlBrasanex1
      Brasanex1.readTime[7] = 400;
      Brasanex1.maxReplyLength[7] = 8;
      Brasanex1.commandMode[7] = 0;
      // Rows 8 and 10 hold the same text, "T", with identical settings: readTime 400,
      // maxReplyLength 8 and commandMode 1. Either index produces the same row, but they are
      // separate slots, so editing one does not change the other.
      Brasanex1.command[8] = "T"; //prlBrasanex1
      Brasanex1.readTime[8] = 400;
      Brasanex1.maxReplyLength[8] = 8;
      Brasanex1.commandMode[8] = 1;
      Brasanex1.command[9] = "TL"; //prlBrasanex1
      Brasanex1.readTime[9] = 400;
      Brasanex1.maxReplyLength[9] = 8;
      Brasanex1.commandMode[9] = 1;
      Brasanex1.command[10] = "T"; //prlBrasanex1
      Brasanex1.readTime[10] = 400;
      Brasanex1.maxReplyLength[10] = 8;
      Brasanex1.commandMode[10] = 1;
      Brasanex1.command[11] = "S"; //prlBrasanex1
      Brasanex1.readTime[11] = 400;
      Brasanex1.maxReplyLength[11] = 8;
      Brasanex1.commandMode[11] = 1;
      // Row 12 is the first of three rows with the text "SR". Row 12 has maxReplyLength 8 and mode
      // 1. Row 45 has 5 and mode 0. Row 81 has 10 and mode 0. All three use readTime 400, so the
      // index alone decides which limit and mode apply.
      Brasanex1.command[12] = "SR"; //prlBrasanex1
      Brasanex1.readTime[12] = 400;
      Brasanex1.maxReplyLength[12] = 8;
      Brasanex1.commandMode[12] = 1;
      Brasanex1.command[13] = "C"; //prlBrasanex1
      Brasanex1.readTime[13] = 400;
      Brasanex1.maxReplyLength[13] = 8;
      Brasanex1.commandMode[13] = 1;
      Brasanex1.command[14] = "CT"; //prlBrasanex1
      Brasanex1.readTime[14] = 400;
      Brasanex1.maxReplyLength[14] = 8;
      Brasanex1.commandMode[14] = 1;
      Brasanex1.command[15] = "CB"; //prlBrasanex1
      Brasanex1.readTime[15] = 400;
      Brasanex1.maxReplyLength[15] = 8;
      // Row 15 has mode 0 and sits inside the run of mode 1 rows from 8 to 17. Rows 16 and 17 then
      // return to mode 1.
      Brasanex1.commandMode[15] = 0;
      Brasanex1.command[16] = "PE"; //prlBrasanex1
      Brasanex1.readTime[16] = 400;
      Brasanex1.maxReplyLength[16] = 8;
      Brasanex1.commandMode[16] = 1;
      Brasanex1.command[17] = "PD"; //prlBrasanex1
      Brasanex1.readTime[17] = 400;
      Brasanex1.maxReplyLength[17] = 8;
      Brasanex1.commandMode[17] = 1;
      Brasanex1.command[18] = "QMT"; //prlBrasanex1
      Brasanex1.readTime[18] = 2000;
      Brasanex1.maxReplyLength[18] = 12;
      Brasanex1.commandMode[18] = 0;
      Brasanex1.command[19] = "F"; //prlBrasanex1
      Brasanex1.readTime[19] = 2000;
      Brasanex1.maxReplyLength[19] = 22;
      Brasanex1.commandMode[19] = 0;
      // Rows 20 and 37 share the text "WH" but differ in their settings. Row 20 has readTime 3000
      // and maxReplyLength 128, while row 37 has 2000 and 100. Both rows use mode 0.
      Brasanex1.command[20] = "WH"; //prlBrasanex1
      Brasanex1.readTime[20] = 3000;
      Brasanex1.maxReplyLength[20] = 128;
      Brasanex1.commandMode[20] = 0;
      Brasanex1.command[21] = "Q2"; //prlBrasanex1
      Brasanex1.readTime[21] = 3000;
      Brasanex1.maxReplyLength[21] = 200;
      Brasanex1.commandMode[21] = 0;
      // Rows 22 and 83 share the text "WA" and also carry identical settings: readTime 3000,
      // maxReplyLength 100 and mode 0.
      Brasanex1.command[22] = "WA"; //prlBrasanex1
      Brasanex1.readTime[22] = 3000;
      Brasanex1.maxReplyLength[22] = 100;
      Brasanex1.commandMode[22] = 0;
      Brasanex1.command[23] = "M"; //prlBrasanex1
      Brasanex1.readTime[23] = 1000;
      // At 2, this is the smallest maxReplyLength in the table.
      Brasanex1.maxReplyLength[23] = 2;
      Brasanex1.commandMode[23] = 0;
      // Rows 24 to 30 all end in "?" and share readTime 1000 and mode 0. Their limits are 4,
      // except row 28, which has 3.
      Brasanex1.command[24] = "GR?"; //prlBrasanex1
      Brasanex1.readTime[24] = 1000;
      Brasanex1.maxReplyLength[24] = 4;
      Brasanex1.commandMode[24] = 0;
      Brasanex1.command[25] = "AR?"; //prlBrasanex1
      Brasanex1.readTime[25] = 1000;
      Brasanex1.maxReplyLength[25] = 4;
      Brasanex1.commandMode[25] = 0;
      Brasanex1.command[26] = "AT?"; //prlBrasanex1
      Brasanex1.readTime[26] = 1000;
      Brasanex1.maxReplyLength[26] = 4;
      Brasanex1.commandMode[26] = 0;
      Brasanex1.command[27] = "IP?"; //prlBrasanex1
      Brasanex1.readTime[27] = 1000;
      Brasanex1.maxReplyLength[27] = 4;
      Brasanex1.commandMode[27] = 0;
      Brasanex1.command[28] = "EB?"; //prlBrasanex1
      Brasanex1.readTime[28] = 1000;
      Brasanex1.maxReplyLength[28] = 3;
      Brasanex1.commandMode[28] = 0;
      Brasanex1.command[29] = "BL?"; //prlBrasanex1
      Brasanex1.readTime[29] = 1000;
      Brasanex1.maxReplyLength[29] = 4;
      Brasanex1.commandMode[29] = 0;
      Brasanex1.command[30] = "SD?"; //prlBrasanex1
      Brasanex1.readTime[30] = 1000;
      Brasanex1.maxReplyLength[30] = 4;
      Brasanex1.commandMode[30] = 0;
      // Rows 31 to 36 each have readTime 400, maxReplyLength 64 and mode 1. Their texts end in
      // lowercase x's. The first four begin with the same two letters as rows 24 to 27, and row 36
      // begins like row 28.
      Brasanex1.command[31] = "GRx"; //prlBrasanex1
      Brasanex1.readTime[31] = 400;
      Brasanex1.maxReplyLength[31] = 64;
      Brasanex1.commandMode[31] = 1;
      Brasanex1.command[32] = "ARx"; //prlBrasanex1
      Brasanex1.readTime[32] = 400;
      Brasanex1.maxReplyLength[32] = 64;
      Brasanex1.commandMode[32] = 1;
      Brasanex1.command[33] = "ATx"; //prlBrasanex1
      Brasanex1.readTime[33] = 400;
      Brasanex1.maxReplyLength[33] = 64;
      Brasanex1.commandMode[33] = 1;
      Brasanex1.command[34] = "IPx"; //prlBrasanex1
      Brasanex1.readTime[34] = 400;
      Brasanex1.maxReplyLength[34] = 64;
      Brasanex1.commandMode[34] = 1;
      Brasanex1.command[35] = "Vxxx"; //prlBrasanex1
      Brasanex1.readTime[35] = 400;
      Brasanex1.maxReplyLength[35] = 64;
      Brasanex1.commandMode[35] = 1;
      Brasanex1.command[36] = "EBxx"; //prlBrasanex1
      Brasanex1.readTime[36] = 400;
      Brasanex1.maxReplyLength[36] = 64;
      Brasanex1.commandMode[36] = 1;
      Brasanex1.command[37] = "WH"; //prlBrasanex1
      Brasanex1.readTime[37] = 2000;
      Brasanex1.maxReplyLength[37] = 100;
      Brasanex1.commandMode[37] = 0;
      Brasanex1.command[38] = "QA"; //prlBrasanex1
      Brasanex1.readTime[38] = 3000;
      Brasanex1.maxReplyLength[38] = 200;
      Brasanex1.commandMode[38] = 0;
      Brasanex1.command[39] = "PI"; //prlBrasanex1
      Brasanex1.readTime[39] = 1000;
      Brasanex1.maxReplyLength[39] = 5;
      Brasanex1.commandMode[39] = 0;
      // Six pairs follow a fixed shape: 40/41, 42/43, 44/45, 46/47, 51/52 and 53/54. In each pair,
      // a text ending in "?" is followed by the same text without it. The "?" row has readTime
      // 1000 and maxReplyLength 11, except row 53, which has 9. The row after it has readTime 400
      // and maxReplyLength 5.
      Brasanex1.command[40] = "EF?"; //prlBrasanex1
      Brasanex1.readTime[40] = 1000;
      Brasanex1.maxReplyLength[40] = 11;
      Brasanex1.commandMode[40] = 0;
      Brasanex1.command[41] = "EF"; //prlBrasanex1
      Brasanex1.readTime[41] = 400;
      Brasanex1.maxReplyLength[41] = 5;
      Brasanex1.commandMode[41] = 0;
      Brasanex1.command[42] = "EV?"; //prlBrasanex1
      Brasanex1.readTime[42] = 1000;
      Brasanex1.maxReplyLength[42] = 11;
      Brasanex1.commandMode[42] = 0;
      Brasanex1.command[43] = "EV"; //prlBrasanex1
      Brasanex1.readTime[43] = 400;
      Brasanex1.maxReplyLength[43] = 5;
      Brasanex1.commandMode[43] = 0;
      Brasanex1.command[44] = "SR?"; //prlBrasanex1
      Brasanex1.readTime[44] = 1000;
      Brasanex1.maxReplyLength[44] = 11;
      Brasanex1.commandMode[44] = 0;
      Brasanex1.command[45] = "SR"; //prlBrasanex1
      Brasanex1.readTime[45] = 400;
      Brasanex1.maxReplyLength[45] = 5;
      Brasanex1.commandMode[45] = 0;
      Brasanex1.command[46] = "MT?"; //prlBrasanex1
      Brasanex1.readTime[46] = 1000;
      Brasanex1.maxReplyLength[46] = 11;
      Brasanex1.commandMode[46] = 0;
      Brasanex1.command[47] = "MT"; //prlBrasanex1
      Brasanex1.readTime[47] = 400;
      Brasanex1.maxReplyLength[47] = 5;
      Brasanex1.commandMode[47] = 0;
      Brasanex1.command[48] = "WM"; //prlBrasanex1
      Brasanex1.readTime[48] = 400;
      Brasanex1.maxReplyLength[48] = 3;
      Brasanex1.commandMode[48] = 0;
      // Indices 49 and 50 are not assigned by this method. The table jumps from 48 to 51, so those
      // slots keep whatever Brasanex1Class holds for them.
      Brasanex1.command[51] = "BF?"; //prlBrasanex1
      Brasanex1.readTime[51] = 1000;
      Brasanex1.maxReplyLength[51] = 11;
      Brasanex1.commandMode[51] = 0;
      Brasanex1.command[52] = "BF"; //prlBrasanex1
      Brasanex1.readTime[52] = 400;
      Brasanex1.maxReplyLength[52] = 5;
      Brasanex1.commandMode[52] = 0;
      Brasanex1.command[53] = "BV?"; //prlBrasanex1
      Brasanex1.readTime[53] = 1000;
      Brasanex1.maxReplyLength[53] = 9;
      Brasanex1.commandMode[53] = 0;
      Brasanex1.command[54] = "BV"; //prlBrasanex1
      Brasanex1.readTime[54] = 400;
      Brasanex1.maxReplyLength[54] = 5;
      Brasanex1.commandMode[54] = 0;
      // Rows 55 to 60 all use readTime 2000, maxReplyLength 200 and mode 0.
      Brasanex1.command[55] = "QI"; //prlBrasanex1
      Brasanex1.readTime[55] = 2000;
      Brasanex1.maxReplyLength[55] = 200;
      Brasanex1.commandMode[55] = 0;
      Brasanex1.command[56] = "QR"; //prlBrasanex1
      Brasanex1.readTime[56] = 2000;
      Brasanex1.maxReplyLength[56] = 200;
      Brasanex1.commandMode[56] = 0;
      Brasanex1.command[57] = "QS"; //prlBrasanex1
      Brasanex1.readTime[57] = 2000;
      Brasanex1.maxReplyLength[57] = 200;
      Brasanex1.commandMode[57] = 0;
      Brasanex1.command[58] = "WHI"; //prlBrasanex1
      Brasanex1.readTime[58] = 2000;
      Brasanex1.maxReplyLength[58] = 200;
      Brasanex1.commandMode[58] = 0;
      Brasanex1.command[59] = "WHR"; //prlBrasanex1
      Brasanex1.readTime[59] = 2000;
      Brasanex1.maxReplyLength[59] = 200;
      Brasanex1.commandMode[59] = 0;
      Brasanex1.command[60] = "WHT"; //prlBrasanex1
      Brasanex1.readTime[60] = 2000;
      Brasanex1.maxReplyLength[60] = 200;
      Brasanex1.commandMode[60] = 0;
      Brasanex1.command[61] = "FH"; //prlBrasanex1
      // Row 61 has both the largest readTime (10000) and the largest maxReplyLength (5000) in the
      // table. The next largest values anywhere are 3000 and 200, so this row allows 25 times the
      // reply length of any other row.
      Brasanex1.readTime[61] = 10000;
      Brasanex1.maxReplyLength[61] = 5000;
      Brasanex1.commandMode[61] = 0;
      // Rows 62 to 75 and rows 77 to 81 all share readTime 400, maxReplyLength 10 and mode 0.
      Brasanex1.command[62] = "FS"; //prlBrasanex1
      Brasanex1.readTime[62] = 400;
      Brasanex1.maxReplyLength[62] = 10;
      Brasanex1.commandMode[62] = 0;
      Brasanex1.command[63] = "VS"; //prlBrasanex1
      Brasanex1.readTime[63] = 400;
      Brasanex1.maxReplyLength[63] = 10;
      Brasanex1.commandMode[63] = 0;
      Brasanex1.command[64] = "VHLS"; //prlBrasanex1
      Brasanex1.readTime[64] = 400;
      Brasanex1.maxReplyLength[64] = 10;
      Brasanex1.commandMode[64] = 0;
      Brasanex1.command[65] = "VLLS"; //prlBrasanex1
      Brasanex1.readTime[65] = 400;
      Brasanex1.maxReplyLength[65] = 10;
      Brasanex1.commandMode[65] = 0;
      Brasanex1.command[66] = "LVS"; //prlBrasanex1
      Brasanex1.readTime[66] = 400;
      Brasanex1.maxReplyLength[66] = 10;
      Brasanex1.commandMode[66] = 0;
      Brasanex1.command[67] = "PLS"; //prlBrasanex1
      Brasanex1.readTime[67] = 400;
      Brasanex1.maxReplyLength[67] = 10;
      Brasanex1.commandMode[67] = 0;
      Brasanex1.command[68] = "FR"; //prlBrasanex1
      Brasanex1.readTime[68] = 400;
      Brasanex1.maxReplyLength[68] = 10;
      Brasanex1.commandMode[68] = 0;
      Brasanex1.command[69] = "SI"; //prlBrasanex1
      Brasanex1.readTime[69] = 400;
      Brasanex1.maxReplyLength[69] = 10;
      Brasanex1.commandMode[69] = 0;
      Brasanex1.command[70] = "STS"; //prlBrasanex1
      Brasanex1.readTime[70] = 400;
      Brasanex1.maxReplyLength[70] = 10;
      Brasanex1.commandMode[70] = 0;
      Brasanex1.command[71] = "SMHLS"; //prlBrasanex1
      Brasanex1.readTime[71] = 400;
      Brasanex1.maxReplyLength[71] = 10;
      Brasanex1.commandMode[71] = 0;
      Brasanex1.command[72] = "SMLLS"; //prlBrasanex1
      Brasanex1.readTime[72] = 400;
      Brasanex1.maxReplyLength[72] = 10;
      Brasanex1.commandMode[72] = 0;
      Brasanex1.command[73] = "SIHLS"; //prlBrasanex1
      Brasanex1.readTime[73] = 400;
      Brasanex1.maxReplyLength[73] = 10;
      Brasanex1.commandMode[73] = 0;
      Brasanex1.command[74] = "SILLS"; //prlBrasanex1
      Brasanex1.readTime[74] = 400;
      Brasanex1.maxReplyLength[74] = 10;
      Brasanex1.commandMode[74] = 0;
      Brasanex1.command[75] = "PA"; //prlBrasanex1
      Brasanex1.readTime[75] = 400;
      Brasanex1.maxReplyLength[75] = 10;
      Brasanex1.commandMode[75] = 0;
      // Row 76 breaks the run of 400/10 rows with readTime 2000 and maxReplyLength 200, the same
      // values as rows 55 to 60.
      Brasanex1.command[76] = "WHS"; //prlBrasanex1
      Brasanex1.readTime[76] = 2000;
      Brasanex1.maxReplyLength[76] = 200;
      Brasanex1.commandMode[76] = 0;
      Brasanex1.command[77] = "VSR"; //prlBrasanex1
      Brasanex1.readTime[77] = 400;
      Brasanex1.maxReplyLength[77] = 10;
      Brasanex1.commandMode[77] = 0;
      Brasanex1.command[78] = "CLS"; //prlBrasanex1
      Brasanex1.readTime[78] = 400;
      Brasanex1.maxReplyLength[78] = 10;
      Brasanex1.commandMode[78] = 0;
      Brasanex1.command[79] = "OVS"; //prlBrasanex1
      Brasanex1.readTime[79] = 400;
      Brasanex1.maxReplyLength[79] = 10;
      Brasanex1.commandMode[79] = 0;
      Brasanex1.command[80] = "RST"; //prlBrasanex1
      Brasanex1.readTime[80] = 400;
      Brasanex1.maxReplyLength[80] = 10;
      Brasanex1.commandMode[80] = 0;
      // This is the third "SR" row. With rows 12 and 45, it gives the single text three different
      // maxReplyLength values: 8, 5 and 10.
      Brasanex1.command[81] = "SR"; //prlBrasanex1
      Brasanex1.readTime[81] = 400;
      Brasanex1.maxReplyLength[81] = 10;
      Brasanex1.commandMode[81] = 0;
      Brasanex1.command[82] = "Q6"; //prlBrasanex1
      Brasanex1.readTime[82] = 3000;
      Brasanex1.maxReplyLength[82] = 110;
      Brasanex1.commandMode[82] = 0;
      Brasanex1.command[83] = "WA"; //prlBrasanex1
      Brasanex1.readTime[83] = 3000;
      Brasanex1.maxReplyLength[83] = 100;
      Brasanex1.commandMode[83] = 0;
      Brasanex1.command[84] = "QU"; //prlBrasanex1
      Brasanex1.readTime[84] = 2000;
      Brasanex1.maxReplyLength[84] = 200;
      Brasanex1.commandMode[84] = 0;
      Brasanex1.command[85] = "FT"; //prlBrasanex1
      Brasanex1.readTime[85] = 400;
      Brasanex1.maxReplyLength[85] = 10;
      Brasanex1.commandMode[85] = 0;
      Brasanex1.command[86] = "FM"; //prlBrasanex1
      Brasanex1.readTime[86] = 400;
      Brasanex1.maxReplyLength[86] = 10;
      Brasanex1.commandMode[86] = 0;
      // Row 87 repeats row 57's text, "QS". Both rows use readTime 2000, but row 87 has
      // maxReplyLength 64 where row 57 has 200.
      Brasanex1.command[87] = "QS"; //prlBrasanex1
      Brasanex1.readTime[87] = 2000;
      Brasanex1.maxReplyLength[87] = 64;
      Brasanex1.commandMode[87] = 0;
      Brasanex1.command[88] = "BT?"; //prlBrasanex1
      Brasanex1.readTime[88] = 2000;
      Brasanex1.maxReplyLength[88] = 7;
      Brasanex1.commandMode[88] = 0;
      Brasanex1.command[89] = "WF"; //prlBrasanex1
      Brasanex1.readTime[89] = 2000;
      Brasanex1.maxReplyLength[89] = 19;
      Brasanex1.commandMode[89] = 0;
      Brasanex1.command[90] = "CL"; //prlBrasanex1
      Brasanex1.readTime[90] = 2000;
      Brasanex1.maxReplyLength[90] = 64;
      Brasanex1.commandMode[90] = 0;
      Brasanex1.command[91] = "FW"; //prlBrasanex1
      Brasanex1.readTime[91] = 2000;
      Brasanex1.maxReplyLength[91] = 64;
      Brasanex1.commandMode[91] = 0;
      Brasanex1.command[92] = "Q7"; //prlBrasanex1
      Brasanex1.readTime[92] = 2000;
      Brasanex1.maxReplyLength[92] = 64;
      Brasanex1.commandMode[92] = 0;
      Brasanex1.command[93] = "RT"; //prlBrasanex1
      Brasanex1.readTime[93] = 2000;
      Brasanex1.maxReplyLength[93] = 80;
      Brasanex1.commandMode[93] = 0;
      // Rows 94 and 95 share every setting (2000, 6, 0). This differs from the pairs at 40 to 54,
      // where the row without "?" has a shorter readTime and limit.
      Brasanex1.command[94] = "V?"; //prlBrasanex1
      Brasanex1.readTime[94] = 2000;
      Brasanex1.maxReplyLength[94] = 6;
      Brasanex1.commandMode[94] = 0;
      Brasanex1.command[95] = "V"; //prlBrasanex1
      Brasanex1.readTime[95] = 2000;
      Brasanex1.maxReplyLength[95] = 6;
      Brasanex1.commandMode[95] = 0;
      // In rows 96 to 100, each text ending in "?" has maxReplyLength 9. Each text without it has
      // 8. All five rows use readTime 2000.
      Brasanex1.command[96] = "BUS?"; //prlBrasanex1
      Brasanex1.readTime[96] = 2000;
      Brasanex1.maxReplyLength[96] = 9;
      Brasanex1.commandMode[96] = 0;
      Brasanex1.command[97] = "BUSP?"; //prlBrasanex1
      Brasanex1.readTime[97] = 2000;
      Brasanex1.maxReplyLength[97] = 9;
      Brasanex1.commandMode[97] = 0;
      Brasanex1.command[98] = "BUSP"; //prlBrasanex1
      Brasanex1.readTime[98] = 2000;
      Brasanex1.maxReplyLength[98] = 8;
      Brasanex1.commandMode[98] = 0;
      Brasanex1.command[99] = "BUSN?"; //prlBrasanex1
      Brasanex1.readTime[99] = 2000;
      Brasanex1.maxReplyLength[99] = 9;
      Brasanex1.commandMode[99] = 0;
      Brasanex1.command[100] = "BUSN"; //prlBrasanex1
      Brasanex1.readTime[100] = 2000;
      Brasanex1.maxReplyLength[100] = 8;
      Brasanex1.commandMode[100] = 0;
      // Row 101 reuses row 0's text, "Q", but with maxReplyLength 8 instead of 64 and commandMode
      // 1 instead of 0. It is the only row after index 36 with mode 1.
      Brasanex1.command[101] = "Q"; //prlBrasanex1
      Brasanex1.readTime[101] = 2000;
      Brasanex1.maxReplyLength[101] = 8;
      Brasanex1.commandMode[101] = 1;
      Brasanex1.command[102] = "EPO"; //prlBrasanex1
      Brasanex1.readTime[102] = 2000;
      Brasanex1.maxReplyLength[102] = 6;
      Brasanex1.commandMode[102] = 0;
      Brasanex1.command[103] = "CF50"; //prlBrasanex1
      Brasanex1.readTime[103] = 2000;
      Brasanex1.maxReplyLength[103] = 7;
      Brasanex1.commandMode[103] = 0;
      Brasanex1.command[104] = "CF60"; //prlBrasanex1
      Brasanex1.readTime[104] = 2000;
      Brasanex1.maxReplyLength[104] = 7;
      Brasanex1.commandMode[104] = 0;
      Brasanex1.command[105] = "VT"; //prlBrasanex1
      Brasanex1.readTime[105] = 1000;
      Brasanex1.maxReplyLength[105] = 4;
      Brasanex1.commandMode[105] = 0;
      Brasanex1.command[106] = "SCE"; //prlBrasanex1
      Brasanex1.readTime[106] = 2000;
      Brasanex1.maxReplyLength[106] = 5;
      Brasanex1.commandMode[106] = 0;
      // From 107 to 116, each "?" row is followed by its plain counterpart, and both rows keep
      // readTime 2000. The plain row's maxReplyLength is 5 in every pair except the last: LF has
      // 4, while LF? has 9.
      Brasanex1.command[107] = "CP?"; //prlBrasanex1
      Brasanex1.readTime[107] = 2000;
      Brasanex1.maxReplyLength[107] = 4;
      Brasanex1.commandMode[107] = 0;
      Brasanex1.command[108] = "CP"; //prlBrasanex1
      Brasanex1.readTime[108] = 2000;
      Brasanex1.maxReplyLength[108] = 5;
      Brasanex1.commandMode[108] = 0;
      Brasanex1.command[109] = "CA?"; //prlBrasanex1
      Brasanex1.readTime[109] = 2000;
      Brasanex1.maxReplyLength[109] = 3;
      Brasanex1.commandMode[109] = 0;
      Brasanex1.command[110] = "CA"; //prlBrasanex1
      Brasanex1.readTime[110] = 2000;
      Brasanex1.maxReplyLength[110] = 5;
      Brasanex1.commandMode[110] = 0;
      Brasanex1.command[111] = "MW?"; //prlBrasanex1
      Brasanex1.readTime[111] = 2000;
      Brasanex1.maxReplyLength[111] = 6;
      Brasanex1.commandMode[111] = 0;
      Brasanex1.command[112] = "MW"; //prlBrasanex1
      Brasanex1.readTime[112] = 2000;
      Brasanex1.maxReplyLength[112] = 5;
      Brasanex1.commandMode[112] = 0;
      Brasanex1.command[113] = "MV?"; //prlBrasanex1
      Brasanex1.readTime[113] = 2000;
      Brasanex1.maxReplyLength[113] = 7;
      Brasanex1.commandMode[113] = 0;
      Brasanex1.command[114] = "MV"; //prlBrasanex1
      Brasanex1.readTime[114] = 2000;
      Brasanex1.maxReplyLength[114] = 5;
      Brasanex1.commandMode[114] = 0;
      Brasanex1.command[115] = "LF?"; //prlBrasanex1
      Brasanex1.readTime[115] = 2000;
      Brasanex1.maxReplyLength[115] = 9;
      Brasanex1.commandMode[115] = 0;
      Brasanex1.command[116] = "LF"; //prlBrasanex1
      Brasanex1.readTime[116] = 2000;
      Brasanex1.maxReplyLength[116] = 4;
      Brasanex1.commandMode[116] = 0;
      Brasanex1.command[117] = "FUNCD"; //prlBrasanex1
      Brasanex1.readTime[117] = 2000;
      Brasanex1.maxReplyLength[117] = 5;
      Brasanex1.commandMode[117] = 0;
      Brasanex1.command[118] = "FUNCE"; //prlBrasanex1
      Brasanex1.readTime[118] = 2000;
      Brasanex1.maxReplyLength[118] = 5;
      Brasanex1.commandMode[118] = 0;
      Brasanex1.command[119] = "FUNC?"; //prlBrasanex1
      Brasanex1.readTime[119] = 2000;
      Brasanex1.maxReplyLength[119] = 10;
      Brasanex1.commandMode[119] = 0;
      Brasanex1.command[120] = "QOF"; //prlBrasanex1
      Brasanex1.readTime[120] = 1000;
      Brasanex1.maxReplyLength[120] = 6;
      Brasanex1.commandMode[120] = 0;
      Brasanex1.command[121] = "VT?"; //prlBrasanex1
      Brasanex1.readTime[121] = 1000;
      Brasanex1.maxReplyLength[121] = 5;
      Brasanex1.commandMode[121] = 0;
      Brasanex1.command[122] = "S1"; //prlBrasanex1
      Brasanex1.readTime[122] = 1000;
      Brasanex1.maxReplyLength[122] = 30;
      Brasanex1.commandMode[122] = 0;
      Brasanex1.command[123] = "S2"; //prlBrasanex1
      Brasanex1.readTime[123] = 1000;
      Brasanex1.maxReplyLength[123] = 30;
      Brasanex1.commandMode[123] = 0;
      Brasanex1.command[124] = "OUT"; //prlBrasanex1
      Brasanex1.readTime[124] = 1000;
      Brasanex1.maxReplyLength[124] = 30;
      Brasanex1.commandMode[124] = 0;
      Brasanex1.command[125] = "GPD"; //prlBrasanex1
      Brasanex1.readTime[125] = 1000;
      Brasanex1.maxReplyLength[125] = 30;
      Brasanex1.commandMode[125] = 0;
      // Row 126 allows 100, while its neighbours 122 to 127 each allow 30.
      Brasanex1.command[126] = "DI"; //prlBrasanex1
      Brasanex1.readTime[126] = 1000;
      Brasanex1.maxReplyLength[126] = 100;
      Brasanex1.commandMode[126] = 0;
      // Rows 127 and 146 share the text "DS" but differ. Row 127 has readTime 1000 and
      // maxReplyLength 30, while row 146 has 400 and 4.
      Brasanex1.command[127] = "DS"; //prlBrasanex1
      Brasanex1.readTime[127] = 1000;
      Brasanex1.maxReplyLength[127] = 30;
      Brasanex1.commandMode[127] = 0;
      // Rows 128 to 137 all end in "=" and share readTime 400, maxReplyLength 10 and mode 0.
      Brasanex1.command[128] = "SNW="; //prlBrasanex1
      Brasanex1.readTime[128] = 400;
      Brasanex1.maxReplyLength[128] = 10;
      Brasanex1.commandMode[128] = 0;
      Brasanex1.command[129] = "BUZW="; //prlBrasanex1
      Brasanex1.readTime[129] = 400;
      Brasanex1.maxReplyLength[129] = 10;
      Brasanex1.commandMode[129] = 0;
      Brasanex1.command[130] = "MODW="; //prlBrasanex1
      Brasanex1.readTime[130] = 400;
      Brasanex1.maxReplyLength[130] = 10;
      Brasanex1.commandMode[130] = 0;
      Brasanex1.command[131] = "MANUFW="; //prlBrasanex1
      Brasanex1.readTime[131] = 400;
      Brasanex1.maxReplyLength[131] = 10;
      Brasanex1.commandMode[131] = 0;
      Brasanex1.command[132] = "MASTERW="; //prlBrasanex1
      Brasanex1.readTime[132] = 400;
      Brasanex1.maxReplyLength[132] = 10;
      Brasanex1.commandMode[132] = 0;
      Brasanex1.command[133] = "SETNOMVW="; //prlBrasanex1
      Brasanex1.readTime[133] = 400;
      Brasanex1.maxReplyLength[133] = 10;
      Brasanex1.commandMode[133] = 0;
      Brasanex1.command[134] = "SETSYNWINW="; //prlBrasanex1
      Brasanex1.readTime[134] = 400;
      Brasanex1.maxReplyLength[134] = 10;
      Brasanex1.commandMode[134] = 0;
      Brasanex1.command[135] = "SETDLYTIMEW="; //prlBrasanex1
      Brasanex1.readTime[135] = 400;
      Brasanex1.maxReplyLength[135] = 10;
      Brasanex1.commandMode[135] = 0;
      Brasanex1.command[136] = "SVADJW="; //prlBrasanex1
      Brasanex1.readTime[136] = 400;
      Brasanex1.maxReplyLength[136] = 10;
      Brasanex1.commandMode[136] = 0;
      Brasanex1.command[137] = "SFADJW="; //prlBrasanex1
      Brasanex1.readTime[137] = 400;
      Brasanex1.maxReplyLength[137] = 10;
      Brasanex1.commandMode[137] = 0;
      Brasanex1.command[138] = "TC?"; //prlBrasanex1
      Brasanex1.readTime[138] = 400;
      Brasanex1.maxReplyLength[138] = 8;
      Brasanex1.commandMode[138] = 0;
      // Rows 139 and 140 are the last rows with readTime 3000, the second-largest value in the
      // table after row 61's 10000.
      Brasanex1.command[139] = "BPS"; //prlBrasanex1
      Brasanex1.readTime[139] = 3000;
      Brasanex1.maxReplyLength[139] = 27;
      Brasanex1.commandMode[139] = 0;
      Brasanex1.command[140] = "QN"; //prlBrasanex1
      Brasanex1.readTime[140] = 3000;
      Brasanex1.maxReplyLength[140] = 79;
      Brasanex1.commandMode[140] = 0;
      // The "?" rows 141 and 142 are not next to their plain counterparts. Those appear later, at
      // 144 and 145.
      Brasanex1.command[141] = "LVHL?"; //prlBrasanex1
      Brasanex1.readTime[141] = 400;
      Brasanex1.maxReplyLength[141] = 9;
      Brasanex1.commandMode[141] = 0;
      Brasanex1.command[142] = "SPI?"; //prlBrasanex1
      Brasanex1.readTime[142] = 400;
      Brasanex1.maxReplyLength[142] = 3;
      Brasanex1.commandMode[142] = 0;
      Brasanex1.command[143] = "DAD"; //prlBrasanex1
      Brasanex1.readTime[143] = 1000;
      Brasanex1.maxReplyLength[143] = 33;
      Brasanex1.commandMode[143] = 0;
      Brasanex1.command[144] = "LVHL"; //prlBrasanex1
      Brasanex1.readTime[144] = 400;
      Brasanex1.maxReplyLength[144] = 4;
      Brasanex1.commandMode[144] = 0;
      Brasanex1.command[145] = "SPI"; //prlBrasanex1
      Brasanex1.readTime[145] = 400;
      Brasanex1.maxReplyLength[145] = 4;
      Brasanex1.commandMode[145] = 0;
      Brasanex1.command[146] = "DS"; //prlBrasanex1
      Brasanex1.readTime[146] = 400;
      Brasanex1.maxReplyLength[146] = 4;
      Brasanex1.commandMode[146] = 0;
      Brasanex1.command[147] = "CB?"; //prlBrasanex1
      Brasanex1.readTime[147] = 400;
      Brasanex1.maxReplyLength[147] = 4;
      Brasanex1.commandMode[147] = 0;
      // readTime values of 300, 500, 600 and 700 occur only in rows 148 to 158. In rows 144 to 156
      // and in row 158, readTime is exactly 100 times maxReplyLength: for example, 600 and 6 here,
      // or 700 and 7 at row 153.
      Brasanex1.command[148] = "PA?"; //prlBrasanex1
      Brasanex1.readTime[148] = 600;
      Brasanex1.maxReplyLength[148] = 6;
      Brasanex1.commandMode[148] = 0;
      Brasanex1.command[149] = "VS?"; //prlBrasanex1
      Brasanex1.readTime[149] = 500;
      Brasanex1.maxReplyLength[149] = 5;
      Brasanex1.commandMode[149] = 0;
      Brasanex1.command[150] = "FS?"; //prlBrasanex1
      Brasanex1.readTime[150] = 400;
      Brasanex1.maxReplyLength[150] = 4;
      Brasanex1.commandMode[150] = 0;
      Brasanex1.command[151] = "VHLS?"; //prlBrasanex1
      Brasanex1.readTime[151] = 500;
      Brasanex1.maxReplyLength[151] = 5;
      Brasanex1.commandMode[151] = 0;
      Brasanex1.command[152] = "VLLS?"; //prlBrasanex1
      Brasanex1.readTime[152] = 500;
      Brasanex1.maxReplyLength[152] = 5;
      Brasanex1.commandMode[152] = 0;
      Brasanex1.command[153] = "LVS?"; //prlBrasanex1
      Brasanex1.readTime[153] = 700;
      Brasanex1.maxReplyLength[153] = 7;
      Brasanex1.commandMode[153] = 0;
      Brasanex1.command[154] = "PLS?"; //prlBrasanex1
      Brasanex1.readTime[154] = 500;
      Brasanex1.maxReplyLength[154] = 5;
      Brasanex1.commandMode[154] = 0;
      Brasanex1.command[155] = "FR?"; //prlBrasanex1
      Brasanex1.readTime[155] = 300;
      Brasanex1.maxReplyLength[155] = 3;
      Brasanex1.commandMode[155] = 0;
      Brasanex1.command[156] = "SI?"; //prlBrasanex1
      Brasanex1.readTime[156] = 300;
      Brasanex1.maxReplyLength[156] = 3;
      Brasanex1.commandMode[156] = 0;
      // Row 157 does not follow the 100-to-1 ratio of its neighbours, pairing readTime 300 with
      // maxReplyLength 28. Because of this, neither value can be derived from the other here.
      Brasanex1.command[157] = "SASV07?"; //prlBrasanex1
      Brasanex1.readTime[157] = 300;
      Brasanex1.maxReplyLength[157] = 28;
      Brasanex1.commandMode[157] = 0;
      // Row 158 is the highest index written, which is why every array in Brasanex1 must hold at
      // least 159 elements.
      Brasanex1.command[158] = "Z"; //prlBrasanex1
      Brasanex1.readTime[158] = 300;
      Brasanex1.maxReplyLength[158] = 3;
      Brasanex1.commandMode[158] = 0;
    
    }
    
}
